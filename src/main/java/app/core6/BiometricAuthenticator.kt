/*
 * Encrypts and decrypts small byte payloads with keystore-backed ciphers that only work after a
 * strong biometric prompt, and keeps the ciphertext in a Preferences DataStore under a key built
 * from the caller's name. In encrypt, a key is generated and an encrypting cipher is initialised,
 * then the user authenticates, and the IV-prefixed result is written to storage. In decrypt, the
 * stored bytes are read and split, the key is loaded and a decrypting cipher is built before the
 * user authenticates. Both paths pass through authenticate, which suspends on one executor shared
 * by all instances until the prompt callback answers. hasKey and removeKey touch only the stored
 * bytes.
 */
package app.core6

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.byteArrayPreferencesKey
import androidx.datastore.preferences.core.edit
import strings.StringDecoder
import app.core6.BiometricAuthCallback as AuthenticationResultCallback
import app.core6.BiometricError as BiometricAuthError
import app.core6.BiometricFailure as DecryptAuthFailed
import app.core6.BiometricFailure2 as EncryptAuthFailed
import app.core6.KeyStoreFailure as EncryptError
import app.core6.KeyStoreFailure2 as DecryptError
import app.core6.KeystoreCipher as BiometricCrypto
import ir.renvaro.hamahangg.MainActivity
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.crypto.Cipher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * activity hosts the prompt and supplies the PackageManager; context is the DataStore that holds
 * the ciphertexts.
 */
class BiometricAuthenticator(
    val activity: MainActivity,
    val context: DataStore<Preferences>
) : BiometricPlatform {

    /**
     * Any canAuthenticate code other than success or none-enrolled, for whatever reason, is
     * reported as HardwareNotAvailable.
     */
    override fun checkAvailability(): BiometricAvailability {
        val biometricManager = BiometricManager.from(activity)
        return when (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            BiometricManager.BIOMETRIC_SUCCESS -> BiometricAvailability.Available
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> BiometricAvailability.NoneEnrolled
            else -> BiometricAvailability.HardwareNotAvailable
        }
    }

    /**
     * Failures before the prompt return EncryptError with false, and failures after it return
     * EncryptError with true, so callers can tell whether the user was asked.
     */
    override suspend fun encrypt(key: String, dataToEncrypt: ByteArray, info: Prompt): KeyResult {
        val secureInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(info.titleText)
            .setSubtitle(StringDecoder.decode(-1094419974704767L))
            .setNegativeButtonText(info.negativeButtonText)
            .setConfirmationRequired(false)
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            .setDescription(info.descriptionText)
            .build()
        val cryptoObject: BiometricPrompt.CryptoObject
        try {
            // The cipher is initialised before prompting because BiometricPrompt unlocks the
            // specific cipher wrapped in the CryptoObject.
            val secretKey = BiometricCrypto.generateKey(key, true)
            val cipher = Cipher.getInstance(StringDecoder.decode(-1105303421832831L))
            cipher.init(Cipher.ENCRYPT_MODE, secretKey)
            cryptoObject = BiometricPrompt.CryptoObject(cipher)
        } catch (e: Exception) {
            return EncryptError(e, false)
        }
        // An error wins over a cipher, and a null cipher with no error becomes an EncryptError.
        val (cipher, authError) = authenticate(secureInfo, cryptoObject)
        if (authError != null) {
            return EncryptAuthFailed(authError)
        }
        if (cipher == null) {
            return EncryptError(IllegalStateException(StringDecoder.decode(-1094630428102271L)), true)
        }
        val encryptedData = try {
            // The IV travels inside the output blob, which decrypt later separates with
            // splitIvAndCiphertext.
            BiometricCrypto.encryptWithIv(cipher, dataToEncrypt)
        } catch (e: Exception) {
            return EncryptError(e, true)
        }
        // Storage is written only after encryption succeeds, so a cancelled or failed prompt
        // leaves any earlier value in place.
        context.edit { prefs ->
            prefs[encryptedKey(key)] = encryptedData
        }
        return EncryptSuccess
    }

    override suspend fun decrypt(key: String, info: Prompt): CaptureResult {
        // Reads a single snapshot, and a missing entry returns DecryptNotFound without ever
        // showing a prompt.
        val storedData = context.data.first()[encryptedKey(key)]
            ?: return DecryptNotFound
        val secureInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(info.titleText)
            .setDescription(info.descriptionText)
            .setNegativeButtonText(info.negativeButtonText)
            .setConfirmationRequired(false)
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            .build()
        val (encryptedData, iv) = BiometricCrypto.splitIvAndCiphertext(storedData)
        // A missing key and an exception from createDecryptCipher both collapse into the same
        // DecryptError, and runCatching discards the original exception.
        val cryptoObject = BiometricCrypto.loadSecretKey(key)?.let { secretKey ->
            runCatching { BiometricCrypto.createDecryptCipher(secretKey, iv) }
                .getOrNull()
                ?.let { BiometricPrompt.CryptoObject(it) }
        } ?: return DecryptError(IllegalStateException(StringDecoder.decode(-1095214543654527L)))
        val (cipher, authError) = authenticate(secureInfo, cryptoObject)
        if (authError != null) {
            authError.toString()
            return DecryptAuthFailed(authError)
        }
        if (cipher == null) {
            return DecryptError(IllegalStateException(StringDecoder.decode(-1095407817182847L)))
        }
        val decryptedData = try {
            // Exceptions from the final cipher step are returned as DecryptError instead of
            // propagating.
            BiometricCrypto.applyCipher(cipher, encryptedData)
        } catch (e: Exception) {
            return DecryptError(e)
        }
        return DecryptSuccess(decryptedData)
    }

    /**
     * Returns null unless strong biometrics are Available, and otherwise reports the first
     * matching system feature in the order Fingerprint, Face, Iris, so a device with several
     * reports only the first.
     */
    override fun getBiometricType(): BiometricType? {
        if (checkAvailability() != BiometricAvailability.Available) return null

        val pm = activity.packageManager
        return when {
            pm.hasSystemFeature(StringDecoder.decode(-1094011952811647L)) -> BiometricType.Fingerprint
            pm.hasSystemFeature(StringDecoder.decode(-1094136506863231L)) -> BiometricType.Face
            pm.hasSystemFeature(StringDecoder.decode(-1094278240783999L)) -> BiometricType.Iris
            else -> BiometricType.Other
        }
    }

    override suspend fun removeKey(key: String) {
        // Only the DataStore entry is removed; this code leaves the keystore key alone.
        context.edit { prefs ->
            prefs.remove(encryptedKey(key))
        }
    }

    override suspend fun hasKey(key: String): Boolean {
        // True whenever stored bytes exist, even if loading the matching key would fail.
        val storedData = context.data.first()[encryptedKey(key)]
        return storedData != null
    }

    // Suspends until the prompt callback delivers the authenticated cipher or an error.
    suspend fun authenticate(promptInfo: BiometricPrompt.PromptInfo, cryptoObject: BiometricPrompt.CryptoObject): Pair<Cipher?, BiometricAuthError?> =
        suspendCancellableCoroutine { continuation ->
            val callback = AuthenticationResultCallback(continuation)

            val biometricPrompt = BiometricPrompt(activity, executor, callback)

            // Cancelling the waiting coroutine dismisses the prompt, so no callback arrives for an
            // abandoned request.
            continuation.invokeOnCancellation { biometricPrompt.cancelAuthentication() }

            biometricPrompt.authenticate(promptInfo, cryptoObject)
        }

    companion object {
        // Preferences key holding the encrypted bytes stored under the given name.
        fun encryptedKey(name: String): Preferences.Key<ByteArray> = byteArrayPreferencesKey("enc_$name")
        /**
         * Shared by every instance, so callbacks from all prompts run one at a time on the same
         * thread.
         */
        val executor: ExecutorService = Executors.newSingleThreadExecutor()
    }
}
