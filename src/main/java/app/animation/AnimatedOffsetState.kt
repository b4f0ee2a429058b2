/*
 * Holds an offset animated between four configured values picked by anchor: expanded,
 * half-expanded, collapsed, or the initial value for null or any other anchor. animateTo animates
 * toward the picked value and passes the previous and new anchors to the runner, while settle
 * jumps straight to the current anchor's value. Both keep currentAnchor and previousAnchor in step
 * for later calls.
 */
package app.animation

import app.interaction.AnchorState
import app.interaction.Collapsed
import app.interaction.Expanded
import app.interaction.HalfExpanded
import app.motion.AnimationDefaults
import app.core5.AnimationStateHolder
import app.runner.AnimationRunner
import text.units.TextDimension

class AnimatedOffsetState(
    @JvmField var initialValue: Float,
    @JvmField var expandedValue: Float,
    @JvmField var halfExpandedValue: Float,
    @JvmField var collapsedValue: Float,
) {
    @JvmField
    var previousAnchor: AnchorState? = null

    @JvmField
    val offsetAnimatable = AnimationStateHolder(TextDimension(initialValue), AnimationDefaults.defaultSpec)

    @JvmField
    var currentAnchor: AnchorState? = null

    suspend fun animateTo(g: AnchorState?) {
        val targetValue = when (g) {
            is Expanded -> expandedValue
            is HalfExpanded -> halfExpandedValue
            is Collapsed -> collapsedValue
            else -> initialValue
        }

        currentAnchor = g

        try {
            if (offsetAnimatable.value == TextDimension(targetValue)) {
                return
            }

            val previous = previousAnchor
            AnimationRunner.animateAnchor(offsetAnimatable, targetValue, previous, g)
        } finally {
            previousAnchor = g
        }
    }

    suspend fun settle() {
        val targetValue = when (currentAnchor) {
            is Expanded -> expandedValue
            is HalfExpanded -> halfExpandedValue
            is Collapsed -> collapsedValue
            else -> initialValue
        }

        // This check sits outside the try, so when the offset is already at the target,
        // previousAnchor is left unchanged.
        if (offsetAnimatable.value == TextDimension(targetValue)) {
            return
        }

        try {
            offsetAnimatable.snapTo(TextDimension(targetValue))
        } finally {
            previousAnchor = currentAnchor
        }
    }
}
