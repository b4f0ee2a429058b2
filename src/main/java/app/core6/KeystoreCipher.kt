/*
 * Creates, loads and applies Android KeyStore secret keys used with GCM ciphers. A key is
 * generated under an alias and later fetched back by that alias. encryptWithIv puts the cipher's
 * IV in front of the ciphertext, and splitIvAndCiphertext takes such a buffer apart again,
 * returning the ciphertext and a 12-byte IV that createDecryptCipher can use to build a decryptor
 * for applyCipher. The two methods that run doFinal share this object's monitor.
 */
package app.core6

import android.security.keystore.KeyGenParameterSpec
import strings.StringDecoder
import java.security.KeyStore
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec

object KeystoreCipher : CipherOps {
    init {
        StringDecoder.decode(-1106501717708415L)
    }

    @JvmStatic
    fun generateKey(alias: String, requireAuth: Boolean): SecretKey {
        val generator = KeyGenerator.getInstance(
            StringDecoder.decode(-1105453745688191L) + alias + StringDecoder.decode(-1105479515491967L),
            StringDecoder.decode(-1105496695361151L)
        )
        // Purpose 3 combines PURPOSE_ENCRYPT (1) and PURPOSE_DECRYPT (2), and the key is 256 bits
        // long.
        val builder = KeyGenParameterSpec
            .Builder(alias, 3)
            .setBlockModes(StringDecoder.decode(-1105565414837887L))
            .setEncryptionPaddings(StringDecoder.decode(-1105582594707071L))
            .setKeySize(256)
        // With requireAuth set, the key can be used only after the user authenticates, and
        // enrolling new biometrics invalidates it.
        if (requireAuth) {
            builder.setUserAuthenticationRequired(true)
            builder.setInvalidatedByBiometricEnrollment(true)
        }
        generator.init(builder.build())
        return generator.generateKey()
    }

    @JvmStatic
    fun createDecryptCipher(key: SecretKey, iv: ByteArray): Cipher {
        val cipher = Cipher.getInstance(StringDecoder.decode(-1105303421832831L))
        val spec = GCMParameterSpec(128, iv)
        // Mode 2 is DECRYPT_MODE, and the GCM tag length is 128 bits.
        cipher.init(2, key, spec)
        return cipher
    }

    @JvmStatic
    fun loadSecretKey(alias: String): SecretKey? = try {
        val store = KeyStore.getInstance(StringDecoder.decode(-1105724328627839L))
        store.load(null)
        val entry = store.getEntry(alias, null)
        (entry as KeyStore.SecretKeyEntry).getSecretKey()
    } catch (throwable: Exception) {
        StringDecoder.decode(-1106115170651775L)
        throwable.message
        null
    }

    // The first 12 bytes are the IV; the pair holds the ciphertext first, then the IV.
    @JvmStatic
    fun splitIvAndCiphertext(bytes: ByteArray): Pair<ByteArray, ByteArray> {
        // Example: a 40-byte input gives a 12-byte IV and 28 bytes of ciphertext. An input shorter
        // than 12 bytes makes arraycopy throw.
        val iv = ByteArray(12)
        System.arraycopy(bytes, 0, iv, 0, iv.size)
        val ciphertext = ByteArray(bytes.size - iv.size)
        System.arraycopy(bytes, iv.size, ciphertext, 0, ciphertext.size)
        return Pair(ciphertext, iv)
    }

    /**
     * Both doFinal methods lock this object's monitor, so calls to them from different threads run
     * one at a time.
     */
    @Synchronized
    fun applyCipher(cipher: Cipher, bytes: ByteArray): ByteArray =
        cipher.doFinal(bytes)

    // Returns the IV followed by the encrypted bytes.
    @Synchronized
    fun encryptWithIv(cipher: Cipher, bytes: ByteArray): ByteArray {
        val encrypted = cipher.doFinal(bytes)
        val iv = cipher.getIV()
        // copyOf keeps the IV at the front and pads the rest with zeros, which the encrypted bytes
        // then overwrite.
        val result = Arrays.copyOf(iv, iv.size + encrypted.size)
        System.arraycopy(encrypted, 0, result, iv.size, encrypted.size)
        return result
    }
}
