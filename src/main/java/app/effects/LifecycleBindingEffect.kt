package app.effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.core6.LifecycleOwnerImpl

/**
 * The DisposableEffect body that binds a child lifecycle owner to its parent; [kind] 19 is the only
 * kind built (kind 19 of font.resolve.DispatchLambda has this outline; its observer and handle are
 * declared nowhere). [parent] is the parent [LifecycleOwner] and [child] the [LifecycleOwnerImpl]
 * that follows it.
 */
class LifecycleBindingEffect(
    val kind: Int,
    val parent: Any?,
    val child: Any?,
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val lifecycleOwner = parent as LifecycleOwner
        val target = child as LifecycleOwnerImpl
        val observer = LifecycleEventObserver { _, event ->
            target.currentState = event.targetState
            // The child gets the lower of the parent's state and its own target by ordinal, so it
            // never moves past either.
            target.registry.currentState =
                if (target.currentState.ordinal < target.targetState.ordinal) target.currentState else target.targetState
        }
        // Adding the observer replays the parent's events up to its current state at once.
        lifecycleOwner.lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
    }
}
