@file:Suppress("UNCHECKED_CAST")

// More of app.core2.CallbackAction (CallbackAction.kt): its kinds kept verbatim until their classes come in.
// Meanwhile CallbackAction falls to its default branch for them.
// - 0: PlayerEventForwarder (a media3 player listener; media3 is not served)
// - 6: app.ui.PointerState (declared nowhere); meanwhile kind 6 only returns Unit
// - 7: jobs.ChannelCloser (declared nowhere)
// - 9: call.CallController (app/core6/CallController.kt is still listed)
// - 11: androidx.biometric internals (BiometricPrompt's fragment manager, BiometricFragment's cancel)
// - 12: work.WorkController (declared nowhere)
package app.core2

import app.http.AuthFragment
import app.http.BiometricHolder
import app.ui.PointerState
import call.CallController
import jobs.ChannelCloser
import work.WorkController
import kotlin.jvm.internal.Ref
import strings.StringDecoder
import java.util.Objects

private fun CallbackAction.restInvoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                // Throws if the listener was never stored. Setting closed makes the forwarder drop
                // later events.
                val listener = (target as Ref.ObjectRef<*>).element
                    ?: throw UninitializedPropertyAccessException("lateinit property listener has not been initialized")
                (listener as PlayerEventForwarder).closed.set(true)
                return Unit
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

            9 -> {
                (target as CallController).stop()
                return Unit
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

            else -> return null
        }
}
