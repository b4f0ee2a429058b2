/*
 * Wraps a single token string as a serializable credential type.
 */
package app.auth

import kotlinx.serialization.Serializable
import app.auth.ServiceAuth as AuthCredential

@Serializable
data class AccessToken(
    val token: String
) : AuthCredential
