package app.core6

/**
 * Biometric checks and biometric-protected storage of small secrets under a name.
 */
interface BiometricPlatform {
    fun checkAvailability(): BiometricAvailability

    suspend fun encrypt(key: String, dataToEncrypt: ByteArray, info: Prompt): KeyResult

    suspend fun decrypt(key: String, info: Prompt): CaptureResult

    fun getBiometricType(): BiometricType?

    suspend fun removeKey(key: String)

    suspend fun hasKey(key: String): Boolean
}
