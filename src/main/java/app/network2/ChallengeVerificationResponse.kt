/*
 * Internal serializable reply that carries a non-null verification token.
 */
package app.network2

import kotlinx.serialization.Serializable

@Serializable
internal data class ChallengeVerificationResponse(
        val verificationToken: String,
)
