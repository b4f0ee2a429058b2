/*
 * Draws a map button whose body is the given overlay content, with the default map button colours.
 * It runs inside a restart group and compares `onClick` and `content` to decide whether the button
 * must be drawn again. It registers a restart block that calls it again with the same arguments.
 */
package app.map

import app.ui.ComposeLambda
import eq.StringDecoder
import app.attendance.ComposeRecomposer
import app.attendance.ComposeScopeUpdater
import p3.ComposableLambdas
import app.function.NullaryFunction
import app.core6.ContentLambda
import app.core6.OverlayContent
import w3.ComposeModifier
import w3.EmptyModifier

// Runs when the file class is loaded.
private val classInit: Unit = run {
    StringDecoder.decode(-1366686541532799L)
    StringDecoder.decode(-1366738081140351L)
}

fun showMapOverlay(
    modifier: ComposeModifier,
    onClick: NullaryFunction,
    content: OverlayContent,
    composer: ComposeRecomposer,
    changed: Int
) {
    composer.startRestartGroup(1503942221)
    StringDecoder.decode(-1362979984756351L)
    // Change flags: the modifier is always treated as defaulted, the other arguments are compared.
    val dirty: Int = changed or 6 or (if (composer.changed(onClick)) 32 else 16) or (if (composer.changed(content)) 256 else 128)
    val usedModifier: ComposeModifier
    // Using the example above, 150 and 0x93 is 146, so the second argument is false only when both
    // arguments are unchanged and bit 1 of `changed` is clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val defaultBackground = MapButtons.defaultBackground
        val defaultForegroundColor = MapButtons.defaultForeground
        val overlayBody = ComposableLambdas.remember(980483300, ContentLambda(6, content), composer)
        val emptyModifier: ComposeModifier = EmptyModifier
        MapButtons.mapButton(
            emptyModifier,
            onClick,
            defaultBackground,
            defaultForegroundColor,
            overlayBody,
            false,
            composer,
            0x6d86 or (dirty and 0x70),
            32
        )
        // The executed path records the empty modifier rather than the argument, and the passed
        // `modifier` is kept only when the body is skipped.
        usedModifier = emptyModifier
    } else {
        composer.skipToGroupEnd()
        usedModifier = modifier
    }
    val endRestartGroup: ComposeScopeUpdater? = composer.endRestartGroup()
    if (endRestartGroup != null) {
        // The restart block gets the original `changed` value, not `dirty`.
        endRestartGroup.block = ComposeLambda(usedModifier, onClick, content, changed, 24)
    }
}
