package app.ui

import app.animation.PathDraw
import app.attendance.FrameCallbackHolder
import app.common.Keys
import app.drawing.DrawingScope
import app.drawing.cache.CachedDrawScope
import app.function.UnaryFunction
import app.graphics.Colors
import app.graphics.Paths
import app.graphics.TintFilter
import app.http.Rects
import app.http.RoundRects
import app.http.Sizes
import app.media.bridge.ImageBridge
import app.render.RenderLambda
import app.results.Failures
import app.store.Editor
import app.typography.PathEdits

/**
 * One function object whose behaviour is chosen by kind. For the drawing kinds, color is a packed
 * color. For kind 8 it is a frame time, and kind 10 returns it unchanged. Any kind not listed
 * falls to the last branch and draws a full circle.
 */
class DispatchLambda(val color: Long, val kind: Int) : UnaryFunction {
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p0 as DrawingScope
                scope.drawCircle(color)
                return Unit
            }

            1 -> {
                val scope = p0 as DrawingScope
                // The size packs the width float bits in the high 32 bits and the height in the
                // low 32, so masking keeps the height. For a 100f x 40f area the line runs from
                // (0, 20) to (100, 20), a horizontal line through the vertical middle.
                val height = Float.fromBits((scope.size() and 0xffffffffL).toInt())
                val divisor = 2f
                // Offsets are packed as x in the high and y in the low 32 bits
                val start = ((0.0f.toRawBits().toLong() shl 32)
                        or ((height / divisor).toRawBits().toLong() and 0xffffffffL))
                val width = Float.fromBits((scope.size() shr 32).toInt())
                val halfHeight = Float.fromBits((scope.size() and 0xffffffffL).toInt()) / divisor
                val end = ((width.toRawBits().toLong() shl 32)
                        or (0xffffffffL and halfHeight.toRawBits().toLong()))
                // The stroke width goes through toPx, so the line stays one unit thick at any
                // density.
                val strokeWidth = scope.toPx(1)
                scope.drawLine(color, start, end, strokeWidth)
                return Unit
            }

            // Draws the same centred horizontal line as kind 1, built the same way.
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

            3 -> {
                val scope = p0 as DrawingScope
                val radius = scope.toPx(4)
                // Sizes.center places the dot in the middle of the area. Its radius is 4 units
                // converted to pixels.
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

            // Here color carries the frame time. The callback runs only when both callback and
            // continuation are present. A throw from the callback is caught and passed on as
            // Failures.of(e), so the continuation is resumed with either the value or the failure.
            8 -> {
                val frameTime = color
                val holder = p0 as FrameCallbackHolder
                val callback = holder.callback
                if (callback != null) {
                    val continuation = holder.continuation
                    if (continuation != null) {
                        val result: Any? = try {
                            callback.invoke(frameTime)
                        } catch (e: Throwable) {
                            Failures.of(e)
                        }
                        continuation.resume(result)
                    }
                }
                return Unit
            }

            // Stores color under Keys.primary. Unlike the drawing kinds, this returns null rather
            // than Unit.
            9 -> {
                (p0 as Editor).put(Keys.primary, color)
                return null
            }

            10 -> {
                // Ignores the argument and returns the held value.
                return color
            }

            11 -> {
                val scope = p0 as CachedDrawScope
                // The radius is half the width taken from the high 32 bits; a 48f-wide area gives
                // 24f.
                val radius = Float.fromBits((scope.params.size() shr 32).toInt()) / 2.0f
                val image = ImageBridge.render(scope, radius)
                val filter = TintFilter(color, 5)
                return scope.onDraw(RenderLambda(radius, image, filter, 1))
            }

            12 -> {
                val scope = p0 as DrawingScope
                val radius = scope.toPx(2)
                scope.drawCircle(color, radius)
                return Unit
            }

            13 -> {
                val scope = p0 as DrawingScope
                val radius = scope.toPx(9)
                scope.drawCircle(color, radius)
                // Order matters: the 5-unit Colors.contrast circle is painted over the 9-unit
                // colored one, so swapping the calls would hide it.
                scope.drawCircle(Colors.contrast, scope.toPx(5))
                return Unit
            }

            14 -> {
                val scope = p0 as DrawingScope
                val radius = scope.toPx(2)
                val center = Sizes.center(scope.size())
                scope.drawCircle(color, radius, center)
                return Unit
            }

            15 -> {
                val scope = p0 as DrawingScope
                // First a full-size circle at 20% alpha, then a solid 2-unit dot painted on top of
                // it.
                val color = this.color
                scope.drawCircle(Colors.withAlpha(color, 0.2f))
                scope.drawCircle(color, scope.toPx(2))
                return Unit
            }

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

            28 -> {
                val scope = p0 as CachedDrawScope
                val path = Paths.create()
                // Starting at offset 0 with the full params size, the rectangle covers the whole
                // drawing area.
                val rect = Rects.fromOffsetSize(0L, scope.params.size())
                val corner = 12f
                // Corners are 12 units scaled by density; density 2 gives 24px corners.
                val cornerX = scope.density * corner
                val cornerY = scope.density * corner
                // Corner radius packed as x in the high and y in the low 32 bits
                PathEdits.addRoundRect(
                    path,
                    RoundRects.of(
                        (cornerX.toRawBits().toLong() shl 32) or (cornerY.toRawBits().toLong() and 0xffffffffL),
                        rect
                    )
                )
                return scope.onDraw(PathDraw(path, color))
            }

            else -> {
                // Also reached for every kind not listed above.
                val scope = p0 as DrawingScope
                scope.drawCircle(color)
                return Unit
            }
        }
    }
}
