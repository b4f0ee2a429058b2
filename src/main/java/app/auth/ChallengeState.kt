package app.auth

/**
 * Where one challenge of a check-in session stands (the body of a [RequestState]). A challenge
 * mapped from the server starts at [ChallengeProgress].
 */
sealed interface ChallengeState

/** The state a challenge starts in: nothing of it done yet. */
class ChallengeProgress : ChallengeState
