// Stand-in for Haze (blur behind content), which no registry here serves: a renderer effect's
// settings only. The effect scope takes a style and a progressive gradient and keeps them; nothing blurs.
package dev.chrisbanes.haze

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.EaseIn
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Whether the effects over this state blur. */
class HazeState(var blurEnabled: Boolean = true)

data class HazeTint(val color: Color)

data class HazeStyle(
    val backgroundColor: Color = Color.Unspecified,
    val tint: HazeTint? = null,
    val blurRadius: Dp = Dp.Unspecified,
    val fallbackTint: HazeTint? = null,
)

/** Intensity from startIntensity at the top to endIntensity at the bottom. */
data class HazeProgressive(val easing: Easing, val startIntensity: Float, val endIntensity: Float) {
    companion object {
        fun verticalGradient(easing: Easing = EaseIn, startIntensity: Float = 0f, endIntensity: Float = 1f) =
            HazeProgressive(easing, startIntensity, endIntensity)
    }
}

interface HazeEffectScope {
    var style: HazeStyle
    var progressive: HazeProgressive?
}
