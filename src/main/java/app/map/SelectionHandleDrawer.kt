package app.map

import app.typography.DrawHelpers

/**
 * Draws one day cell's selection background. States other than the four checked draw nothing.
 */
class SelectionHandleDrawer(
    private val handle: DayDisplayState,
    private val color: Long,
    private val fillColor: Long,
    private val strokeWidth: Float,
) : (f4.d_2) -> Unit {
    override fun invoke(drawScope: f4.d_2) {
        if (handle == DayDisplayState.InSelectedRange) {
            f4.d_2.M(drawScope, color, 0L, 0L, 0f, 0, 126)
        }
        if (handle == DayDisplayState.SelectedRangeStart) {
            // For a 100x40 cell, the start band has origin 0 and size 50x40, covering x 0..50.
            val radius = width(drawScope.e()) / 2
            f4.d_2.M(
                drawScope,
                color,
                0L,
                packFloats(radius, height(drawScope.e())),
                0f,
                0,
                122,
            )
        }
        if (handle == DayDisplayState.SelectedRangeEnd) {
            // For a 100x40 cell, the end band starts at x 50 and is 50x40, covering x 50..100.
            f4.d_2.M(
                drawScope,
                color,
                packFloats(width(drawScope.e()) / 2, 0f),
                packFloats(
                    width(drawScope.e()) / 2,
                    height(drawScope.e()),
                ),
                0f,
                0,
                120,
            )
        }
        if (handle == DayDisplayState.SelectedRangeEnd ||
            handle == DayDisplayState.SelectedRangeStart ||
            handle == DayDisplayState.Selected
        ) {
            // This x offset centres a square whose side is the height. For 100x40 it is (100-40)/2
            // = 30, so the square spans 30..70. It goes negative when the cell is taller than
            // wide.
            val radius = (width(drawScope.e()) - height(drawScope.e())) / 2
            DrawHelpers.drawRoundedRect(
                drawScope,
                fillColor,
                packFloats(radius, 0f),
                packFloats(height(drawScope.e()), height(drawScope.e())),
                packFloats(strokeWidth, strokeWidth),
                null,
                488,
            )
        }
    }
}

// Sizes and offsets pack two floats into one Long: the first in the high 32 bits, the second in the low 32 bits.
private fun width(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

private fun height(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

/**
 * Raw bits are packed, so width(packFloats(a, b)) returns a exactly. Masking the low half stops a
 * negative second float's sign extension from overwriting the first.
 */
private fun packFloats(first: Float, second: Float): Long =
    (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
