/*
 * Serializable payload holding only the username for a password reset.
 */
package app.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ResetPasswordRequest(val username: String)
