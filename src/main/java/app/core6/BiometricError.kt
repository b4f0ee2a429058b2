package app.core6

/**
 * Why a biometric prompt ended without a result, grouped from BiometricPrompt's error codes.
 */
enum class BiometricError {
    Hardware,
    TimedOut,
    SomethingHappened,
    UserCancellation,
    LockedOut,
    NotEnrolled,
}
