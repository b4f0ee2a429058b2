package app.core2

import android.graphics.Bitmap
import app.attendance.AttendanceTask
import app.audio.ImageRequest
import app.audio.ImageState
import app.function.UnaryFunction
import app.http.AuthFragment
import app.http.BiometricHolder
import app.http.BitmapRenderer
import app.ui.PointerState
import call.CallController
import coil3.compose.AsyncImagePainter
import drawing.DrawTarget
import graphics.BitmapImage
import jobs.ChannelCloser
import jobs.ChannelSender
import jobs.JobHandle
import layers.DrawLayer
import strings.StringDecoder
import work.WorkController
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import kotlin.jvm.internal.Ref

/**
 * The kind passed to the constructor picks the action and the type that target must have. Any kind
 * above 12 shuts down an executor. The no-argument constructor gives kind 6 with a null target,
 * which only returns Unit.
 */
class CallbackAction : UnaryFunction {
    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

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
            0 -> {
                // Throws if the listener was never stored. Setting closed makes the forwarder drop
                // later events.
                val listener = (target as Ref.ObjectRef<*>).element
                    ?: throw UninitializedPropertyAccessException("lateinit property listener has not been initialized")
                (listener as PlayerEventForwarder).closed.set(true)
                return Unit
            }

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
                DrawTarget.drawImage(scope, BitmapImage(bitmap), 0L, 0.0f, null, 0, 62)
                return Unit
            }

            4 -> {
                BitmapRenderer.drawLayer(input as DrawTarget, target as DrawLayer)
                return Unit
            }

            5 -> {
                val request = target as ImageRequest
                // Loading and Error states are rebuilt with this request; other states pass
                // through unchanged.
                return when (val u = input as ImageState) {
                    is AsyncImagePainter.State.Error -> AsyncImagePainter.State.Error(request, u.result)
                    is AsyncImagePainter.State.Loading -> AsyncImagePainter.State.Loading(request)
                    else -> u
                }
            }

            6 -> {
                val enabled = input as Boolean
                val state = target as PointerState?
                if (state != null) {
                    state.enabled = enabled
                }
                return Unit
            }

            7 -> {
                (target as ChannelCloser).close()
                return Unit
            }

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

            9 -> {
                (target as CallController).stop()
                return Unit
            }

            10 -> {
                // Returns the stored map whatever the input.
                return target as Map<*, *>
            }

            11 -> {
                val f = input as Throwable?
                StringDecoder.decode(-1093178729156223L)
                Objects.toString(f)
                val fragmentManager = (target as BiometricHolder).fragmentManager
                // Without a fragment manager, or with no fragment under that tag, nothing is
                // cancelled.
                if (fragmentManager != null) {
                    val fragment =
                        fragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment") as AuthFragment?
                    fragment?.cancelWithReason(3)
                }
                return Unit
            }

            12 -> {
                StringDecoder.decode(-1098087876775551L)
                StringDecoder.decode(-1098117941546623L)
                (target as WorkController).onCompleted()
                return Unit
            }

            else -> {
                StringDecoder.decode(-1117153236602495L)
                StringDecoder.decode(-1117191891308159L)
                (target as ExecutorService).shutdownNow()
                return Unit
            }
        }
    }
}
