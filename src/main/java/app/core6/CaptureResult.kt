package app.core6

/**
 * Result of reading bytes stored under biometric protection: [DecryptSuccess], [DecryptNotFound],
 * [KeyStoreFailure2] or [BiometricFailure].
 */
sealed interface CaptureResult

/** Nothing is stored under the name. */
data object DecryptNotFound : CaptureResult

/** The stored bytes, decrypted. */
class DecryptSuccess(val data: ByteArray) : CaptureResult
