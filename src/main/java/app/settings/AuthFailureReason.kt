package app.settings

import kotlinx.serialization.Serializable

/**
 * Why the stored login ended; [code] is the number SettingsRepository stores for it.
 */
@Serializable
enum class AuthFailureReason(val code: Int) {
    Other(0),
    PasswordConfirmationFailed(1),
    SessionExpired(2),
}
