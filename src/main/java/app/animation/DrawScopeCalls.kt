package app.animation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** DrawScope and Density members whose JVM names Java can't call; sizes and offsets as packed longs. */
object DrawScopeCalls {
    @JvmStatic
    fun toPx(scope: Density, dp: Float): Float = with(scope) { Dp(dp).toPx() }

    @JvmStatic
    fun size(scope: DrawScope): Long = scope.size.packedValue

    /** The mask's bits 4-8 leave cap, path effect, alpha, colour filter and blend mode at their defaults. */
    @JvmStatic
    fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, mask: Int) =
        scope.drawLine(Color(color.toULong()), Offset(start), Offset(end), strokeWidth)
}
