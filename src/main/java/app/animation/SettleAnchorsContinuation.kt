/*
 * Moves an animated offset to a target, snapping when anchors are off and otherwise animating from
 * the anchor the offset currently rests on.
 */
package app.animation

import app.interaction.AnchorState
import app.interaction.Collapsed
import app.interaction.Expanded
import app.interaction.HalfExpanded
import app.core5.AnimationStateHolder
import app.runner.AnimationRunner
import text.units.TextDimension

private suspend fun settleAnchors(
    offsetAnimatable: AnimationStateHolder,
    targetOffset: Float,
    useAnchors: Boolean,
    anchors: EdgeSizes,
    dragState: AnchorState?,
) {
    if (offsetAnimatable.value == TextDimension(targetOffset)) {
        return
    }

    if (!useAnchors) {
        offsetAnimatable.snapTo(TextDimension(targetOffset))
        return
    }

    // Anchors match by exact equality only, so an offset between anchors passes null as the
    // previous anchor, with dragState as the new one.
    val current = offsetAnimatable.value
    val anchor =
        if (current == anchors.expanded) {
            Expanded(0L)
        } else if (current == anchors.halfExpanded) {
            HalfExpanded()
        } else if (current == anchors.collapsed) {
            Collapsed()
        } else {
            null
        }

    AnimationRunner.animateAnchor(offsetAnimatable, targetOffset, anchor, dragState)
}
