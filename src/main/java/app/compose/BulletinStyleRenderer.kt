/*
 * Sets the haze blur style on a `HazeEffectScope` for one of two variants, chosen by `styleIndex`.
 * Both use the same base color and a 24dp blur radius. Whether `alphaProvider.blurEnabled` is set
 * changes how strong the gradient's ends are.
 */
package app.compose

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeEffectScope
import dev.chrisbanes.haze.HazeProgressive
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint

class BulletinStyleRenderer(private val alphaProvider: HazeState, private val styleIndex: Int) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        p1 as HazeEffectScope
        // The tint alpha follows this color's luminance: 0.5 or more picks the lower alpha in each
        // branch.
        val base = Color(0xFFECF3F5)
        when (styleIndex) {
            // Variant 0 eases from full intensity down to 0 with blur on, or down to 0.4 with it
            // off; the other variant rises from 0 to 0.3 or 0.8.
            0 -> { p1.style = HazeStyle(base, HazeTint(base.copy(alpha = if (base.luminance() >= 0.5f) 0.35f else 0.55f)), 24f.dp, HazeTint(base)); p1.progressive = HazeProgressive.verticalGradient(FastOutLinearInEasing, 1f, if (alphaProvider.blurEnabled) 0f else 0.4f) }
            else -> { p1.style = HazeStyle(base, HazeTint(base.copy(alpha = if (base.luminance() >= 0.5f) 0.6f else 0.65f)), 24f.dp, HazeTint(base)); p1.progressive = HazeProgressive.verticalGradient(startIntensity = 0f, endIntensity = if (alphaProvider.blurEnabled) 0.3f else 0.8f) }
        }
        return Unit
    }
}
