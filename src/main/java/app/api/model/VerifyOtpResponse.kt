/*
 * Serializable response that carries a single required token string.
 */
package app.api.model

import kotlinx.serialization.Serializable

@Serializable
data class VerifyOtpResponse(
    val limitedScopeToken: String
)
