/*
 * ChallengeResult carrying the QR payload as a base64-encoded string.
 */
package app.auth

data class QrChallengeResult(
    val base64EncodedPayload: String,
) : ChallengeResult
