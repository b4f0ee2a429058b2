package app.auth

/**
 * What the user produced for one attendance challenge: [LocationChallengeResult],
 * [SelfieChallengeResult] or [QrChallengeResult].
 */
sealed interface ChallengeResult
