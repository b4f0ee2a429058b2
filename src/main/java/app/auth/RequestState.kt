package app.auth

/**
 * One attendance challenge of a workplace: [LocationChallenge], [SelfieChallenge] or
 * [QrChallenge]; [type] says which.
 */
sealed class RequestState(val type: ChallengeType) {
    /** Where the challenge stands in the check-in session. */
    abstract fun getBody(): ChallengeState
}

/** The kinds of attendance challenge. */
enum class ChallengeType { Location, Selfie, Qr }
