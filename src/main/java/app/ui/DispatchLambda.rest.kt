// More of app.ui.DispatchLambda (DispatchLambda.kt): its kinds 8, 9, 11, 13 and 28, kept verbatim until
// their classes come in (FrameCallbackHolder, Editor, Keys, CachedDrawScope, ImageBridge, TintFilter,
// RenderLambda, Colors.contrast, Paths, Rects, RoundRects, PathEdits, PathDraw are declared nowhere).
// Meanwhile they throw there.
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

private fun DispatchLambda.restKinds(p0: Any?): Any? {
        when (kind) {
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

            11 -> {
                val scope = p0 as CachedDrawScope
                // The radius is half the width taken from the high 32 bits; a 48f-wide area gives
                // 24f.
                val radius = Float.fromBits((scope.params.size() shr 32).toInt()) / 2.0f
                val image = ImageBridge.render(scope, radius)
                val filter = TintFilter(color, 5)
                return scope.onDraw(RenderLambda(radius, image, filter, 1))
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

        }
}
