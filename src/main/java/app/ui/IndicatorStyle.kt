package app.ui

import app.animation.EasingCurves
import app.blur.BlurEffectScope
import app.blur.BlurProgressive
import app.blur.BlurState
import app.blur.BlurStyle
import app.blur.BlurTint
import app.graphics.ColorMath
import app.graphics.ColorOps

/** Applies the blur style and progressive gradient of the variant selected by [self]. */
class IndicatorStyle(
    private val time: Long,
    private val value: BlurState,
    private val self: Int,
) : (BlurEffectScope) -> Unit {
    override fun invoke(scope: BlurEffectScope) {
        // Every variant uses blur radius 24. Variants 0, 3 and else start at full intensity. 1, 2
        // and 6 start at 0. 4 and 5 also use lighter tint alphas and the primary easing.
        when (self) {
            0 -> {
                val blurRadius = 24f
                // Light colours, with luminance at or above 0.5, get alpha 0.6 and darker ones
                // 0.65. For example, luminance 0.7 gives 0.6.
                val tint = BlurTint(ColorOps.withAlpha(time, if (ColorMath.luminance(time) >= 0.5f) 0.6f else 0.65f))
                // The fallback uses time as given, without the alpha applied to tint.
                val fallbackTint = BlurTint(time)
                scope.applyStyle(BlurStyle(backgroundColor = time, tint = tint, blurRadius = blurRadius, fallbackTint = fallbackTint))
                // When enabled, the gradient fades from 1 to 0. When disabled, 0.4 intensity
                // remains at the end.
                scope.applyProgressive(BlurProgressive.verticalGradient(startIntensity = 1f, endIntensity = if (value.isEnabled()) 0f else .4f))
            }

            1 -> {
                val blurRadius = 24f
                val tint = BlurTint(ColorOps.withAlpha(time, if (ColorMath.luminance(time) >= 0.5f) 0.6f else 0.65f))
                val fallbackTint = BlurTint(time)
                scope.applyStyle(BlurStyle(backgroundColor = time, tint = tint, blurRadius = blurRadius, fallbackTint = fallbackTint))
                // Runs opposite to variant 0: from 0 up to 0.3 when enabled, or 0.8 when disabled.
                scope.applyProgressive(BlurProgressive.verticalGradient(startIntensity = 0f, endIntensity = if (value.isEnabled()) 0.3f else .8f))
            }

            2 -> {
                val blurRadius = 24f
                val tint = BlurTint(ColorOps.withAlpha(time, if (ColorMath.luminance(time) >= 0.5f) 0.6f else 0.65f))
                val fallbackTint = BlurTint(time)
                scope.applyStyle(BlurStyle(backgroundColor = time, tint = tint, blurRadius = blurRadius, fallbackTint = fallbackTint))
                scope.applyProgressive(BlurProgressive.verticalGradient(startIntensity = 0f, endIntensity = if (value.isEnabled()) 0.3f else .8f))
            }

            3 -> {
                val blurRadius = 24f
                val tint = BlurTint(ColorOps.withAlpha(time, if (ColorMath.luminance(time) >= 0.5f) 0.6f else 0.65f))
                val fallbackTint = BlurTint(time)
                scope.applyStyle(BlurStyle(backgroundColor = time, tint = tint, blurRadius = blurRadius, fallbackTint = fallbackTint))
                scope.applyProgressive(BlurProgressive.verticalGradient(startIntensity = 1f, endIntensity = if (value.isEnabled()) 0f else .4f))
            }

            4 -> {
                val blurRadius = 24f
                // Lighter than the other variants: alpha 0.35 on light colours and 0.55 on dark
                // ones.
                val tint = BlurTint(ColorOps.withAlpha(time, if (ColorMath.luminance(time) >= 0.5f) 0.35f else 0.55f))
                val fallbackTint = BlurTint(time)
                scope.applyStyle(BlurStyle(backgroundColor = time, tint = tint, blurRadius = blurRadius, fallbackTint = fallbackTint))
                // Only variants 4 and 5 pass an easing. The others use verticalGradient's default.
                scope.applyProgressive(BlurProgressive.verticalGradient(easing = EasingCurves.primary, startIntensity = 1f, endIntensity = if (value.isEnabled()) 0f else .4f))
            }

            5 -> {
                val blurRadius = 24f
                val tint = BlurTint(ColorOps.withAlpha(time, if (ColorMath.luminance(time) >= 0.5f) 0.35f else 0.55f))
                val fallbackTint = BlurTint(time)
                scope.applyStyle(BlurStyle(backgroundColor = time, tint = tint, blurRadius = blurRadius, fallbackTint = fallbackTint))
                scope.applyProgressive(BlurProgressive.verticalGradient(easing = EasingCurves.primary, startIntensity = 1f, endIntensity = if (value.isEnabled()) 0f else .4f))
            }

            6 -> {
                val blurRadius = 24f
                val tint = BlurTint(ColorOps.withAlpha(time, if (ColorMath.luminance(time) >= 0.5f) 0.6f else 0.65f))
                val fallbackTint = BlurTint(time)
                scope.applyStyle(BlurStyle(backgroundColor = time, tint = tint, blurRadius = blurRadius, fallbackTint = fallbackTint))
                scope.applyProgressive(BlurProgressive.verticalGradient(startIntensity = 0f, endIntensity = if (value.isEnabled()) 0.3f else .8f))
            }

            else -> {
                // Any self outside 0 to 6 gets the same style as variants 0 and 3.
                val blurRadius = 24f
                val tint = BlurTint(ColorOps.withAlpha(time, if (ColorMath.luminance(time) >= 0.5f) 0.6f else 0.65f))
                val fallbackTint = BlurTint(time)
                scope.applyStyle(BlurStyle(backgroundColor = time, tint = tint, blurRadius = blurRadius, fallbackTint = fallbackTint))
                scope.applyProgressive(BlurProgressive.verticalGradient(startIntensity = 1f, endIntensity = if (value.isEnabled()) 0f else .4f))
            }
        }
    }
}
