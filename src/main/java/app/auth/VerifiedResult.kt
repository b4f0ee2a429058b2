/*
 * Verification outcome pairing a result with its verification token.
 */
package app.auth

import app.auth.ChallengeState as VerificationOutcome

data class VerifiedResult(
    val result: Any?,
    val verificationToken: String
) : VerificationOutcome {
    override fun toString(): String = "Verified(result=$result, verificationToken=$verificationToken)"
}
