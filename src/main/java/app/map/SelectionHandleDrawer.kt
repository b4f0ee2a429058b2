/*
 * Paints a calendar day's selection background: a full band inside a range, a half band on the
 * left for the range start and on the right for the range end, then a square rounded marker
 * centred across the cell for the start, the end or a single selected day.
 */
package app.map

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.map.CalendarDayState as DayDisplayState

class SelectionHandleDrawer(
    private val handle: DayDisplayState,
    private val color: Long,
    private val fillColor: Long,
    private val strokeWidth: Float,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        if (handle == DayDisplayState.InSelectedRange) {
            drawScope.drawRect(Color(color.toULong()))
        }
        if (handle == DayDisplayState.SelectedRangeStart) {
            val radius = drawScope.size.width / 2
            drawScope.drawRect(
                Color(color.toULong()),
                size = Size(radius, drawScope.size.height),
            )
        }
        if (handle == DayDisplayState.SelectedRangeEnd) {
            drawScope.drawRect(
                Color(color.toULong()),
                Offset(drawScope.size.width / 2, 0f),
                Size(
                    drawScope.size.width / 2,
                    drawScope.size.height,
                ),
            )
        }
        if (handle == DayDisplayState.SelectedRangeEnd ||
            handle == DayDisplayState.SelectedRangeStart ||
            handle == DayDisplayState.Selected
        ) {
            // radius is the inset that centres a height-sized square: a 60 by 40 cell gives (60 -
            // 40) / 2 = 10, so the marker spans x 10 to 50.
            val radius = (drawScope.size.width - drawScope.size.height) / 2
            drawScope.drawRoundRect(
                Color(fillColor.toULong()),
                Offset(radius, 0f),
                Size(drawScope.size.height, drawScope.size.height),
                CornerRadius(strokeWidth, strokeWidth),
            )
        }
    }
}

// Sizes and offsets pack two floats into one Long: the first in the high 32 bits, the second in the low 32 bits.
private fun width(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

/**
 * Mirrors width with the low bits: packFloats(2f, 3f) gives width 2f and height 3f.
 */
private fun height(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

private fun packFloats(first: Float, second: Float): Long =
    (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
