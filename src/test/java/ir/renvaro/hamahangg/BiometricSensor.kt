package ir.renvaro.hamahangg

import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The device's biometric sensor for tests and the start: Android's BiometricPrompt shows nothing and
 * waits until [touch] (a recognised finger) or [cancel] (the user dismisses it) answers, as the
 * user's touch would. Unlike Robolectric's own shadow it hands the prompt's CryptoObject back on
 * success, as the device does, so a cipher that the prompt unlocks can be used.
 */
@Implements(BiometricPrompt::class)
class BiometricSensor {
    private class Session(val crypto: BiometricPrompt.CryptoObject?, val executor: Executor, val callback: BiometricPrompt.AuthenticationCallback)

    @Implementation
    protected fun authenticate(cancel: CancellationSignal, executor: Executor, callback: BiometricPrompt.AuthenticationCallback) {
        session = Session(null, executor, callback)
    }

    @Implementation
    protected fun authenticate(
        crypto: BiometricPrompt.CryptoObject, cancel: CancellationSignal, executor: Executor, callback: BiometricPrompt.AuthenticationCallback,
    ) {
        session = Session(crypto, executor, callback)
    }

    companion object {
        private var session: Session? = null

        /** Whether a prompt waits for the user. */
        val prompting: Boolean get() = session != null

        fun touch() {
            val s = checkNotNull(session) { "no biometric prompt is showing" }
            session = null
            val result = ReflectionHelpers.callConstructor(
                BiometricPrompt.AuthenticationResult::class.java,
                ClassParameter.from(BiometricPrompt.CryptoObject::class.java, s.crypto),
                ClassParameter.from(Int::class.javaPrimitiveType, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC),
            )
            s.executor.execute { s.callback.onAuthenticationSucceeded(result) }
        }

        @Resetter
        @JvmStatic
        fun reset() {
            session = null
        }

        fun cancel() {
            val s = checkNotNull(session) { "no biometric prompt is showing" }
            session = null
            s.executor.execute { s.callback.onAuthenticationError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancel") }
        }
    }
}
