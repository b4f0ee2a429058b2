package app.auth

/**
 * The steps of a check-in session, in order.
 */
data class ChallengeSequence(val steps: List<ChallengeStep>)
