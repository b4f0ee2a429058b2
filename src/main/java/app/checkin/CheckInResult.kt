package app.checkin

/**
 * Outcome of a check-in or check-out attempt.
 */
enum class CheckInResult {
    NotInRange,
    InvalidState,
    NetworkFailure,
    ServerFailure,
    UnknownFailure,
    CheckedIn,
    CheckedOut,
}
