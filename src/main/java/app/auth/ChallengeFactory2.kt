package app.auth

/**
 * Each call constructs a new ChallengeHandler, so callers never share one instance.
 */
val ChallengeFactory2: () -> ChallengeCreator = ::ChallengeHandler
