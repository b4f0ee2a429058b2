package app.animation

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

// Density members Java can't spell (their JVM names carry a hyphen).
object DensityCalls {
    @JvmStatic
    fun toPx(density: Density, dp: Float): Float = with(density) { Dp(dp).toPx() }
}
