package app.auth

/**
 * Steps are untyped, so callers must cast each element themselves.
 */
data class ChallengeSequence(val steps: ArrayList<*>)
