/*
 * Serializable wrapper holding the single token string for FCM registration.
 */
package app.api.model

import kotlinx.serialization.Serializable

@Serializable
data class RegisterFcmRequest(val token: String)
