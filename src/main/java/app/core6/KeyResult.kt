package app.core6

/**
 * Result of storing bytes under biometric protection: [EncryptSuccess], [KeyStoreFailure] or
 * [BiometricFailure2].
 */
sealed interface KeyResult

/** The bytes were encrypted and stored. */
data object EncryptSuccess : KeyResult
