/*
 * Packs several unrelated callbacks into one UnaryFunction. The kind fixed at construction picks
 * the action, and target holds the object it acts on. Each invoke casts target, and for kinds 3, 4
 * and 5 also the input, to the type that kind needs. A kind paired with the wrong target therefore
 * fails with ClassCastException. Only kinds 5 and 10 return something other than Unit.
 */
package app.core2

import android.graphics.Bitmap
import kotlinx.coroutines.Job as AttendanceTask
import androidx.compose.ui.graphics.painter.Painter as ImageRequest
import coil3.compose.AsyncImagePainter.State as ImageState
import app.function.UnaryFunction
import coil3.compose.AsyncImagePainter
import androidx.compose.ui.graphics.drawscope.DrawScope as DrawTarget
import androidx.compose.ui.graphics.asImageBitmap
import kotlin.coroutines.Continuation as ChannelSender
import kotlin.coroutines.resume
import kotlinx.coroutines.Job as JobHandle
import androidx.compose.ui.graphics.layer.GraphicsLayer as DrawLayer
import androidx.compose.ui.graphics.layer.drawLayer
import strings.StringDecoder
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService

class CallbackAction : UnaryFunction {
    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    /**
     * Kind 6 is a no-op that ignores both target and input.
     */
    constructor() {
        kind = 6
    }

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        when (kind) {
            1 -> {
                (target as AttendanceTask).cancel()
                return Unit
            }

            2 -> {
                (target as ChannelSender<Any?>).resume(Unit)
                return Unit
            }

            3 -> {
                val scope = input as DrawTarget
                val bitmap = target as Bitmap
                scope.drawImage(bitmap.asImageBitmap())
                return Unit
            }

            4 -> {
                (input as DrawTarget).drawLayer(target as DrawLayer)
                return Unit
            }

            // Rebinds Error and Loading states to the painter held in target, keeping an Error's
            // result; any other state is returned unchanged.
            5 -> {
                val request = target as ImageRequest
                return when (val u = input as ImageState) {
                    is AsyncImagePainter.State.Error -> AsyncImagePainter.State.Error(request, u.result)
                    is AsyncImagePainter.State.Loading -> AsyncImagePainter.State.Loading(request)
                    else -> u
                }
            }

            // A null cause does nothing. Otherwise the cause is reused if it is already a
            // CancellationException, or else wrapped in one that keeps only its message, and the
            // job is cancelled with it.
            8 -> {
                val e1 = input as Throwable?
                if (e1 != null) {
                    val castExn: CancellationException =
                        (e1 as? CancellationException)
                            ?: CancellationException(e1.message)
                    (target as JobHandle).cancel(castExn)
                }
                return Unit
            }

            10 -> {
                return target as Map<*, *>
            }

            6 -> return Unit

            else -> {
                // Any kind not matched above, such as 7 or 9, stops the ExecutorService in target
                // with shutdownNow.
                StringDecoder.decode(-1117153236602495L)
                StringDecoder.decode(-1117191891308159L)
                (target as ExecutorService).shutdownNow()
                return Unit
            }
        }
    }
}
