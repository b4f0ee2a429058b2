/*
 * Serializable holder of a username and a password, both required, non-null strings.
 */
package app.api.model

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(
    val username: String,
    val password: String
)
