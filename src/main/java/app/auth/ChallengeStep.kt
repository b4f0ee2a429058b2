package app.auth

/**
 * The challenge types one step offers (its alternatives), in order.
 */
data class ChallengeStep(val alts: List<ChallengeType>)
