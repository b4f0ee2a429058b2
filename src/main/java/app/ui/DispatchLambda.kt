/*
 * Implements one draw callback for many fixed shapes. invoke takes a DrawScope and, depending on
 * kind, draws a filled circle of a set dp radius, a 1dp horizontal line through the middle, or a
 * faint halo with a dot, all in color. Kind 10 instead returns the color itself. The private
 * DrawScope extensions below let each branch work with packed Long sizes, offsets and colors, and
 * they supply a full-size centered circle when no radius or center is given.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope as DrawingScope
import app.animation.DrawScopeCalls
import app.function.UnaryFunction

/**
 * color is a packed Compose color value, turned into a Color by Color(color.toULong()). kind is
 * fixed per instance and picks the branch that invoke runs.
 */
class DispatchLambda(val color: Long, val kind: Int) : UnaryFunction {
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            // Kinds 0 and 5 rely on both defaults of the private drawCircle below, so they fill
            // the largest circle that fits.
            0 -> {
                val scope = p0 as DrawingScope
                scope.drawCircle(color)
                return Unit
            }

            1 -> {
                val scope = p0 as DrawingScope
                // Height is the low 32 bits of the packed size, and width is the high 32 bits.
                val height = Float.fromBits((scope.size() and 0xffffffffL).toInt())
                val divisor = 2f
                // Offsets are packed as x in the high and y in the low 32 bits
                val start = ((0.0f.toRawBits().toLong() shl 32)
                        or ((height / divisor).toRawBits().toLong() and 0xffffffffL))
                val width = Float.fromBits((scope.size() shr 32).toInt())
                val halfHeight = Float.fromBits((scope.size() and 0xffffffffL).toInt()) / divisor
                // Start and end share y = height / 2. For a 100x40 px area the line runs from (0,
                // 20) to (100, 20).
                val end = ((width.toRawBits().toLong() shl 32)
                        or (0xffffffffL and halfHeight.toRawBits().toLong()))
                // The stroke is 1dp converted to pixels, so its thickness follows screen density.
                val strokeWidth = scope.toPx(1)
                scope.drawLine(color, start, end, strokeWidth)
                return Unit
            }

            // Kind 2 draws the same midline as kind 1.
            2 -> {
                val scope = p0 as DrawingScope
                val height = Float.fromBits((scope.size() and 0xffffffffL).toInt())
                val divisor = 2f
                val start = ((0.0f.toRawBits().toLong() shl 32)
                        or ((height / divisor).toRawBits().toLong() and 0xffffffffL))
                val width = Float.fromBits((scope.size() shr 32).toInt())
                val halfHeight = Float.fromBits((scope.size() and 0xffffffffL).toInt()) / divisor
                val end = ((width.toRawBits().toLong() shl 32)
                        or (0xffffffffL and halfHeight.toRawBits().toLong()))
                val strokeWidth = scope.toPx(1)
                scope.drawLine(color, start, end, strokeWidth)
                return Unit
            }

            // Kind 3 is a 4dp dot at the center. Kinds 4, 6, 7 and 14 below draw the same dot at
            // 2dp.
            3 -> {
                val scope = p0 as DrawingScope
                val radius = scope.toPx(4)
                val center = Sizes.center(scope.size())
                scope.drawCircle(color, radius, center)
                return Unit
            }

            4 -> {
                val scope = p0 as DrawingScope
                val radius = scope.toPx(2)
                val center = Sizes.center(scope.size())
                scope.drawCircle(color, radius, center)
                return Unit
            }

            5 -> {
                val scope = p0 as DrawingScope
                scope.drawCircle(color)
                return Unit
            }

            6 -> {
                val scope = p0 as DrawingScope
                val radius = scope.toPx(2)
                val center = Sizes.center(scope.size())
                scope.drawCircle(color, radius, center)
                return Unit
            }

            7 -> {
                val scope = p0 as DrawingScope
                val radius = scope.toPx(2)
                val center = Sizes.center(scope.size())
                scope.drawCircle(color, radius, center)
                return Unit
            }

            // Kind 10 draws nothing and never casts p0; it hands back the color Long itself.
            10 -> {
                return color
            }

            // Passing only a radius leaves the center at its default, the canvas center. Kinds 12,
            // 23, 24 and 25 therefore look the same as the explicitly centered 2dp kinds.
            12 -> {
                val scope = p0 as DrawingScope
                val radius = scope.toPx(2)
                scope.drawCircle(color, radius)
                return Unit
            }

            14 -> {
                val scope = p0 as DrawingScope
                val radius = scope.toPx(2)
                val center = Sizes.center(scope.size())
                scope.drawCircle(color, radius, center)
                return Unit
            }

            // The full circle at 20% alpha is drawn first and the 2dp dot second, so the opaque
            // dot sits on top of the halo.
            15 -> {
                val scope = p0 as DrawingScope
                val color = this.color
                scope.drawCircle(Color(color.toULong()).copy(alpha = 0.2f))
                // The Long color selects the private overload, which takes the radius positionally
                // and keeps the default center.
                scope.drawCircle(color, scope.toPx(2))
                return Unit
            }

            // Kinds 16 to 22, 26 and 27 all draw a 5dp dot at the canvas center.
            16 -> {
                val scope = p0 as DrawingScope
                val radius = scope.toPx(5)
                scope.drawCircle(color, radius)
                return Unit
            }

            17 -> {
                val scope = p0 as DrawingScope
                val radius = scope.toPx(5)
                scope.drawCircle(color, radius)
                return Unit
            }

            18 -> {
                val scope = p0 as DrawingScope
                val radius = scope.toPx(5)
                scope.drawCircle(color, radius)
                return Unit
            }

            19 -> {
                val scope = p0 as DrawingScope
                val radius = scope.toPx(5)
                scope.drawCircle(color, radius)
                return Unit
            }

            20 -> {
                val scope = p0 as DrawingScope
                val radius = scope.toPx(5)
                scope.drawCircle(color, radius)
                return Unit
            }

            21 -> {
                val scope = p0 as DrawingScope
                val radius = scope.toPx(5)
                scope.drawCircle(color, radius)
                return Unit
            }

            22 -> {
                val scope = p0 as DrawingScope
                val radius = scope.toPx(5)
                scope.drawCircle(color, radius)
                return Unit
            }

            23 -> {
                val scope = p0 as DrawingScope
                val radius = scope.toPx(2)
                scope.drawCircle(color, radius)
                return Unit
            }

            24 -> {
                val scope = p0 as DrawingScope
                val radius = scope.toPx(2)
                scope.drawCircle(color, radius)
                return Unit
            }

            25 -> {
                val scope = p0 as DrawingScope
                val radius = scope.toPx(2)
                scope.drawCircle(color, radius)
                return Unit
            }

            26 -> {
                val scope = p0 as DrawingScope
                val radius = scope.toPx(5)
                scope.drawCircle(color, radius)
                return Unit
            }

            27 -> {
                val scope = p0 as DrawingScope
                val radius = scope.toPx(5)
                scope.drawCircle(color, radius)
                return Unit
            }

            // Kinds 8, 9, 11, 13 and 28 are in DispatchLambda.rest.kt.
            8, 9, 11, 13, 28 -> throw IllegalStateException()

            else -> {
                // Any kind without its own branch, including negative ones, gets the same full
                // circle as kinds 0 and 5.
                val scope = p0 as DrawingScope
                scope.drawCircle(color)
                return Unit
            }
        }
    }
}

// The calls above in the form the code makes them: packed size, offsets and colors, sizes in dp.
private fun DrawingScope.size(): Long = size.packedValue
/**
 * Converts a whole dp count to pixels through DrawScopeCalls.toPx, after widening the Int to
 * Float.
 */
private fun DrawingScope.toPx(dp: Int): Float = DrawScopeCalls.toPx(this, dp.toFloat())
/**
 * The default radius is half the shorter side and the default center is the canvas center. A 30x20
 * px area gives radius 10 at (15, 10).
 */
private fun DrawingScope.drawCircle(color: Long, radius: Float = size.minDimension / 2f, center: Long = this.center.packedValue) =
    drawCircle(Color(color.toULong()), radius, Offset(center))
/**
 * Unpacks the color and both offsets before calling the library's drawLine.
 */
private fun DrawingScope.drawLine(color: Long, start: Long, end: Long, strokeWidth: Float) =
    drawLine(Color(color.toULong()), Offset(start), Offset(end), strokeWidth)
private object Sizes {
    // Returns the packed offset at half the width and half the height, so a 100x40 size gives (50,
    // 20).
    fun center(size: Long): Long = Size(size).center.packedValue
}
