/*
 * Bridges the graph's untyped function objects to Compose and Navigation 3. show wraps a
 * NavDisplay over the back stack, casting the enter, exit and entry-provider results to
 * ContentTransform and NavEntry, and runs it with the caller's composer. Transitions.build turns a
 * configuring function into a keyframes spec.
 */
package navhost

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import app.function.BinaryFunction
import app.function.NullaryFunction
import app.function.UnaryFunction

/** The graph's host: [NavDisplay] over the navigator's back stack, called with an explicit composer. */
object NavigationHost {
    @Suppress("UNCHECKED_CAST")
    fun show(
        backStack: List<Any>, insets: PaddingValues, alignment: Any?, onBack: NullaryFunction,
        decorators: List<NavEntryDecorator<Any>>, sceneStrategy: Any?, sizeTransform: Any?,
        enter: UnaryFunction, exit: UnaryFunction, predictivePop: BinaryFunction,
        entryProvider: UnaryFunction, composer: Composer, changed: Int,
    ) {
        // The lambda is invoked as a (Composer, Int) function, the form composable lambdas compile
        // to, with 0 as the changed mask.
        val content: @Composable () -> Unit = {
            NavDisplay(
                backStack, Modifier.padding(insets), onBack = { onBack.invoke() }, entryDecorators = decorators,
                transitionSpec = { enter.invoke(this) as ContentTransform },
                popTransitionSpec = { exit.invoke(this) as ContentTransform },
                entryProvider = { entryProvider.invoke(it) as NavEntry<Any> },
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** Builds a keyframes motion from the configuring lambda. */
object Transitions {
    /**
     * keyframes passes its KeyframesSpecConfig to init, so a function such as TransitionLambda
     * kind 12 can set durationMillis on it.
     */
    @Suppress("UNCHECKED_CAST")
    fun build(init: UnaryFunction): KeyframesSpec<Float> = keyframes { init.invoke(this) }
}
