/*
 * Draws a filled circle of 2 dp radius in the stored color, centered in the draw scope by the
 * default of drawCircle, for every kind value.
 */
package app.checkin.effects

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

internal class ScopeDrawAction(
    private val offset: Color,
    private val kind: Int
) : (DrawScope) -> Unit {
    /**
     * The radius goes through toPx with the scope's density, so the circle keeps the same physical
     * size on any screen.
     */
    override fun invoke(p1: DrawScope) {
        when (kind) {
            0 -> with(p1) {
                drawCircle(
                    offset,
                    2.dp.toPx()
                )
            }
            else -> with(p1) {
                drawCircle(
                    offset,
                    2.dp.toPx()
                )
            }
        }
    }
}
