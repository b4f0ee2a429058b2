/*
 * Turns biometric prompt callbacks into a single resumption of a suspended coroutine. An error
 * resumes it with a null cipher and an error kind; success resumes it with the crypto object's
 * cipher and no error. A single rejected attempt resumes nothing, so the caller keeps waiting
 * until the prompt reports success or a final error.
 */
package app.core6

import androidx.biometric.BiometricPrompt.AuthenticationCallback as ResultCallback
import androidx.biometric.BiometricPrompt.AuthenticationResult as AuthResult
import strings.StringDecoder
import javax.crypto.Cipher
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class BiometricAuthCallback(
    val listener: CancellableContinuation<Pair<Cipher?, BiometricError?>>,
) : ResultCallback() {

    override fun onAuthenticationError(i: Int, sequence: CharSequence) {
        StringDecoder.decode(-1093509441638015L)
        sequence.toString()
        // Maps the biometric error code to an error kind
        listener.resume(
            Pair(null, when (i) {
                // The codes follow BiometricPrompt's error constants. For example, 10 (user
                // canceled) and 13 (negative button) map to UserCancellation, and 7 and 9 (lockout
                // and permanent lockout) map to LockedOut. Unknown codes fall to
                // SomethingHappened.
                1, 2, 8, 12 -> BiometricError.Hardware
                3 -> BiometricError.TimedOut
                4 -> BiometricError.SomethingHappened
                5, 10, 13 -> {
                    StringDecoder.decode(-1093569571180159L)
                    StringDecoder.decode(-1093629700722303L)
                    BiometricError.UserCancellation
                }
                7, 9 -> BiometricError.LockedOut
                11, 14 -> BiometricError.NotEnrolled
                else -> BiometricError.SomethingHappened
            })
        );
    }

    override fun onAuthenticationSucceeded(result: AuthResult) {
        when (result.authenticationType) {
            1 -> StringDecoder.decode(-1093311873142399L)
            2 -> StringDecoder.decode(-1093268923469439L)
            else -> StringDecoder.decode(-1093372002684543L)
        }
        StringDecoder.decode(-1093406362422911L)
        // This is null when the prompt was started without a crypto object, and the success pair
        // then carries neither a cipher nor an error.
        val cipher = result.cryptoObject?.cipher as Cipher?

        listener.resume(Pair(cipher, null))
    }

    override fun onAuthenticationFailed() {
        StringDecoder.decode(-1093762844708479L)
        StringDecoder.decode(-1093822974250623L)
    }

}
