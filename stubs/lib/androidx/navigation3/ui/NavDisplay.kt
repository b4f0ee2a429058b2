// Stand-in for navigation3-ui's NavDisplay, which no registry here serves: shows the top entry of
// the back stack, decorated by the given decorators, animates between entries with the push or
// the pop transition, and hands system back to onBack while more than one entry is stacked.
package androidx.navigation3.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavEntryDecorator
import androidx.navigation3.runtime.rememberDecoratedNavEntries

@Composable
fun <T : Any> NavDisplay(
    backStack: List<T>,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    onBack: () -> Unit,
    entryDecorators: List<NavEntryDecorator<T>> = emptyList(),
    transitionSpec: AnimatedContentTransitionScope<NavEntry<T>>.() -> ContentTransform,
    popTransitionSpec: AnimatedContentTransitionScope<NavEntry<T>>.() -> ContentTransform,
    entryProvider: (T) -> NavEntry<T>,
) {
    val entries = rememberDecoratedNavEntries(backStack, entryDecorators, entryProvider)
    BackHandler(entries.size > 1) { onBack() }
    // The stack depth seen last, to tell a push from a pop.
    val depth = remember { IntArray(1) }
    val popping = entries.size < depth[0]
    depth[0] = entries.size
    AnimatedContent(
        targetState = entries.last(),
        modifier = modifier,
        transitionSpec = { if (popping) popTransitionSpec() else transitionSpec() },
        contentAlignment = contentAlignment,
        contentKey = { it.contentKey },
    ) { entry -> entry.Content() }
}
