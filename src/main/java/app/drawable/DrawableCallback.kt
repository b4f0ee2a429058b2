/*
 * Routes Drawable callbacks to one of two targets chosen by kind. Kind 0 forwards invalidation and
 * scheduling to a ContainerDrawable. Any other kind treats the target as a DrawablePainter: on
 * invalidation it increments the painter's numeric value by one and stores a new SizeValue, and it
 * posts or removes runnables on the shared main handler.
 */
package app.drawable

import android.graphics.drawable.Drawable
import android.os.Handler
import app.http.SizeFactory
import com.google.accompanist.drawablepainter.DrawablePainter
import geometry.SizeValue
import painter.MainHandlerHolder

class DrawableCallback(
    val kind: Int,
    val target: Any,
) : Drawable.Callback {

    override fun invalidateDrawable(drawable: Drawable) {
        when (kind) {
            0 -> (target as ContainerDrawable).invalidateSelf()
            else -> {
                val painter = target as DrawablePainter
                val tick = painter.g
                tick.value = (tick.value as Number).toInt() + 1
                val painted = painter.f
                // loads the holder class before the size is computed
                MainHandlerHolder.mainHandler
                // Both dimensions must be non-negative before a size is built from them. If either
                // is negative, as with the -1 that Android reports for a drawable without an
                // intrinsic size, the fixed packed value is used instead.
                val size = if (painted.intrinsicWidth >= 0 && painted.intrinsicHeight >= 0) {
                    SizeFactory.create(painted.intrinsicWidth, painted.intrinsicHeight)
                } else {
                    // packed size used when the drawable has no intrinsic size
                    9205357640488583168L
                }
                painter.h.value = SizeValue(size)
            }
        }
    }

    override fun scheduleDrawable(drawable: Drawable, runnable: Runnable, time: Long) {
        // On the painter path, postAtTime receives the drawable's uptime-based time as given.
        // unscheduleDrawable removes runnables from the same handler, so both calls must use one
        // handler instance.
        when (kind) {
            0 -> (target as ContainerDrawable).scheduleSelf(runnable, time)
            else -> (MainHandlerHolder.mainHandler.value as Handler).postAtTime(runnable, time)
        }
    }

    override fun unscheduleDrawable(drawable: Drawable, runnable: Runnable) {
        when (kind) {
            0 -> (target as ContainerDrawable).unscheduleSelf(runnable)
            else -> (MainHandlerHolder.mainHandler.value as Handler).removeCallbacks(runnable)
        }
    }
}
