/*
 * Serializable challenge-verification error with a numeric status code and an optional message and
 * token.
 */
package app.network2

import kotlinx.serialization.Serializable

@Serializable
data class ChallengeVerificationError(
        val statusCode: Int,
        val message: String?,
        val token: String?,
)
