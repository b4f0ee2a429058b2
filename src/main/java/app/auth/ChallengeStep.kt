package app.auth

/**
 * The data class holds this mutable list by reference, and entries may be null.
 */
data class ChallengeStep(val alts: ArrayList<Any?>)
