/*
 * Configures a Haze blur effect and is used as a function of the effect scope: invoke writes both
 * the style and the progressive gradient into the scope it receives. The base color comes from a
 * packed Long given at construction, the variant index picks one of eight branches, and the shared
 * blur state decides where each gradient ends. Every branch uses a 24 dp radius and the base color
 * as background and fallback tint. The branches differ only in tint alpha, start and end
 * intensity, and easing.
 */
package app.ui

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeEffectScope as BlurEffectScope
import dev.chrisbanes.haze.HazeProgressive as BlurProgressive
import dev.chrisbanes.haze.HazeState as BlurState
import dev.chrisbanes.haze.HazeStyle as BlurStyle
import dev.chrisbanes.haze.HazeTint as BlurTint

/** Applies the blur style and progressive gradient of the variant selected by [self]. */
class IndicatorStyle(
    private val time: Long,
    private val value: BlurState,
    private val self: Int,
) : (BlurEffectScope) -> Unit {
    /** time holds the base color's packed value. */
    private val color = Color(time.toULong())

    /**
     * Each call overwrites both scope.style and scope.progressive, so the scope ends up with the
     * settings of exactly one variant. value.blurEnabled is read at call time, so a later
     * invocation picks up a changed blur state.
     */
    override fun invoke(scope: BlurEffectScope) {
        // Three groups share identical settings: variants 0, 3 and any index outside 0 to 6;
        // variants 1, 2 and 6; and variants 4 and 5. Editing one branch does not change its twins.
        when (self) {
            0 -> {
                val blurRadius = 24f
                // Lighter bases get a slightly more transparent tint. A white base with luminance
                // 1.0 takes alpha 0.6, while a black base with luminance 0.0 takes 0.65.
                val tint = BlurTint(color.copy(alpha = if (color.luminance() >= 0.5f) 0.6f else 0.65f))
                val fallbackTint = BlurTint(color)
                scope.style = BlurStyle(backgroundColor = color, tint = tint, blurRadius = blurRadius.dp, fallbackTint = fallbackTint)
                // Intensity starts full at the top. With blur enabled it fades to 0 at the bottom;
                // otherwise it stops at 0.4.
                scope.progressive = BlurProgressive.verticalGradient(startIntensity = 1f, endIntensity = if (value.blurEnabled) 0f else .4f)
            }

            1 -> {
                val blurRadius = 24f
                val tint = BlurTint(color.copy(alpha = if (color.luminance() >= 0.5f) 0.6f else 0.65f))
                val fallbackTint = BlurTint(color)
                scope.style = BlurStyle(backgroundColor = color, tint = tint, blurRadius = blurRadius.dp, fallbackTint = fallbackTint)
                // This is the reverse ramp: there is no effect at the top, and it rises to 0.3 at
                // the bottom when blur is enabled or to 0.8 when it is not.
                scope.progressive = BlurProgressive.verticalGradient(startIntensity = 0f, endIntensity = if (value.blurEnabled) 0.3f else .8f)
            }

            2 -> {
                val blurRadius = 24f
                val tint = BlurTint(color.copy(alpha = if (color.luminance() >= 0.5f) 0.6f else 0.65f))
                val fallbackTint = BlurTint(color)
                scope.style = BlurStyle(backgroundColor = color, tint = tint, blurRadius = blurRadius.dp, fallbackTint = fallbackTint)
                scope.progressive = BlurProgressive.verticalGradient(startIntensity = 0f, endIntensity = if (value.blurEnabled) 0.3f else .8f)
            }

            3 -> {
                val blurRadius = 24f
                val tint = BlurTint(color.copy(alpha = if (color.luminance() >= 0.5f) 0.6f else 0.65f))
                val fallbackTint = BlurTint(color)
                scope.style = BlurStyle(backgroundColor = color, tint = tint, blurRadius = blurRadius.dp, fallbackTint = fallbackTint)
                scope.progressive = BlurProgressive.verticalGradient(startIntensity = 1f, endIntensity = if (value.blurEnabled) 0f else .4f)
            }

            4 -> {
                val blurRadius = 24f
                // These two variants use a lighter tint: a white base gets alpha 0.35 and a black
                // base gets 0.55.
                val tint = BlurTint(color.copy(alpha = if (color.luminance() >= 0.5f) 0.35f else 0.55f))
                val fallbackTint = BlurTint(color)
                scope.style = BlurStyle(backgroundColor = color, tint = tint, blurRadius = blurRadius.dp, fallbackTint = fallbackTint)
                // FastOutLinearInEasing advances the gradient fraction slowly at first, so
                // intensity stays near 1 longer before it drops toward the end value.
                scope.progressive = BlurProgressive.verticalGradient(easing = FastOutLinearInEasing, startIntensity = 1f, endIntensity = if (value.blurEnabled) 0f else .4f)
            }

            5 -> {
                val blurRadius = 24f
                val tint = BlurTint(color.copy(alpha = if (color.luminance() >= 0.5f) 0.35f else 0.55f))
                val fallbackTint = BlurTint(color)
                scope.style = BlurStyle(backgroundColor = color, tint = tint, blurRadius = blurRadius.dp, fallbackTint = fallbackTint)
                scope.progressive = BlurProgressive.verticalGradient(easing = FastOutLinearInEasing, startIntensity = 1f, endIntensity = if (value.blurEnabled) 0f else .4f)
            }

            6 -> {
                val blurRadius = 24f
                val tint = BlurTint(color.copy(alpha = if (color.luminance() >= 0.5f) 0.6f else 0.65f))
                val fallbackTint = BlurTint(color)
                scope.style = BlurStyle(backgroundColor = color, tint = tint, blurRadius = blurRadius.dp, fallbackTint = fallbackTint)
                scope.progressive = BlurProgressive.verticalGradient(startIntensity = 0f, endIntensity = if (value.blurEnabled) 0.3f else .8f)
            }

            else -> {
                // Any index outside 0 to 6 lands here and gets the same settings as variant 0.
                val blurRadius = 24f
                val tint = BlurTint(color.copy(alpha = if (color.luminance() >= 0.5f) 0.6f else 0.65f))
                val fallbackTint = BlurTint(color)
                scope.style = BlurStyle(backgroundColor = color, tint = tint, blurRadius = blurRadius.dp, fallbackTint = fallbackTint)
                scope.progressive = BlurProgressive.verticalGradient(startIntensity = 1f, endIntensity = if (value.blurEnabled) 0f else .4f)
            }
        }
    }
}
