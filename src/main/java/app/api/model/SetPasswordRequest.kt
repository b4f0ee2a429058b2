/*
 * Serializable payload holding only a password string, with no other fields.
 */
package app.api.model

import kotlinx.serialization.Serializable

@Serializable
data class SetPasswordRequest(val password: String)
