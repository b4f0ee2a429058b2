/*
 * Evaluates one of two login-screen checks against the live text fields and the current
 * LoginState. Condition 0 decides whether biometric login may be offered, and any other value
 * decides whether a password submission is ready.
 */
package app.auth2

import androidx.compose.runtime.State as a1_2
import androidx.compose.foundation.text.input.TextFieldState as m_2

class BiometricLoginCondition(
    val username: m_2,
    val password: m_2,
    val state: a1_2<LoginState>,
    val condition: Int
): () -> Boolean {

    override operator fun invoke(): Boolean =
        when (condition) {
            // Biometric login is offered only for the remembered user with an empty password field.
            0 ->
                state.value.canAttemptBiometricLogin &&
                        username.text.toString() == state.value.rememberedUsername &&
                        password.text.isEmpty()
            else -> {
                // The username must be exactly 10 characters, so 9 or 11 fails, and the password
                // needs at least 8; both are re-read on every invoke.
                val usernameComplete = username.text.length == 10
                val passwordComplete = password.text.length >= 8
                !state.value.submitting && usernameComplete && passwordComplete
            }
        }
}
