/*
 * Holds QR challenge instructions and state; getBody returns that state.
 */
package app.auth

data class QrChallenge(
  val instructions: List<String>,
  val mandatory: Boolean,
  val state: ChallengeState,
) : RequestState(ChallengeType.Qr) { override fun getBody(): ChallengeState = state }
