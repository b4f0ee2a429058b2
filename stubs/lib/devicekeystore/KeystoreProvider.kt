/*
 * Stand-in for the device's key store. On a phone the platform installs a security provider that
 * keeps keys in the device's secure hardware; the JVM has no such device. This plain provider
 * offers the three services KeystoreCipher and TaggedDispatcher ask for, under the names their
 * decoder calls give (opaque tokens here; nothing is decoded): a key generator that makes a
 * random 256-bit AES key and keeps it under the alias of its KeyGenParameterSpec, a key store
 * that hands those keys back by alias, and a cipher for them, AES in GCM mode with 12-byte IVs
 * and 128-bit tags as KeystoreCipher describes, handed on to the JDK's. Keys live in memory for
 * the life of the process. The host (the tests and the start) installs it, as Android does.
 */
package devicekeystore

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.AlgorithmParameters
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import javax.crypto.CipherSpi
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import strings.StringDecoder

class KeystoreProvider : Provider(StringDecoder.decode(-1105496695361151L), "1.0", "Stand-in for the device key store") {

    init {
        putService(Service(this, "KeyStore", StringDecoder.decode(-1105724328627839L), Store::class.java.name, null, null))
        putService(Service(this, "Cipher", StringDecoder.decode(-1105303421832831L), GcmCipher::class.java.name, null, null))
    }

    /**
     * The app names its key generator after the key's alias, so any name asked of this provider
     * is served (and registered, as the JDK only runs registered services).
     */
    override fun getService(type: String, algorithm: String): Service? =
        super.getService(type, algorithm)
            ?: if (type == "KeyGenerator") Service(this, type, algorithm, Generator::class.java.name, null, null).also { putService(it) } else null

    class Generator : KeyGeneratorSpi() {
        private var alias: String? = null
        private var bits = 256
        private var random = SecureRandom()

        override fun engineInit(random: SecureRandom?) {
            if (random != null) this.random = random
        }

        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            val spec = params as KeyGenParameterSpec
            alias = spec.keystoreAlias
            if (spec.keySize > 0) bits = spec.keySize
            engineInit(random)
        }

        override fun engineInit(keysize: Int, random: SecureRandom?) {
            bits = keysize
            engineInit(random)
        }

        override fun engineGenerateKey(): SecretKey {
            val key = SecretKeySpec(ByteArray(bits / 8).also { random.nextBytes(it) }, "AES")
            alias?.let { keys[it] = key }
            return key
        }
    }

    class Store : KeyStoreSpi() {
        override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?): KeyStore.Entry? =
            keys[alias]?.let { KeyStore.SecretKeyEntry(it) }
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class GcmCipher : CipherSpi() {
        private val cipher: Cipher = Cipher.getInstance("AES/GCM/NoPadding")

        override fun engineSetMode(mode: String?) = Unit
        override fun engineSetPadding(padding: String?) = Unit
        override fun engineGetBlockSize(): Int = cipher.blockSize
        override fun engineGetOutputSize(inputLen: Int): Int = cipher.getOutputSize(inputLen)
        override fun engineGetIV(): ByteArray? = cipher.iv
        override fun engineGetParameters(): AlgorithmParameters? = cipher.parameters
        override fun engineInit(opmode: Int, key: Key, random: SecureRandom?) = cipher.init(opmode, key, random)
        override fun engineInit(opmode: Int, key: Key, params: AlgorithmParameterSpec?, random: SecureRandom?) =
            cipher.init(opmode, key, params, random)
        override fun engineInit(opmode: Int, key: Key, params: AlgorithmParameters?, random: SecureRandom?) =
            cipher.init(opmode, key, params, random)
        override fun engineUpdate(input: ByteArray, offset: Int, len: Int): ByteArray? = cipher.update(input, offset, len)
        override fun engineUpdate(input: ByteArray, offset: Int, len: Int, output: ByteArray, outputOffset: Int): Int =
            cipher.update(input, offset, len, output, outputOffset)
        override fun engineDoFinal(input: ByteArray?, offset: Int, len: Int): ByteArray =
            cipher.doFinal(input ?: ByteArray(0), offset, len)
        override fun engineDoFinal(input: ByteArray?, offset: Int, len: Int, output: ByteArray, outputOffset: Int): Int =
            cipher.doFinal(input ?: ByteArray(0), offset, len, output, outputOffset)
    }

    companion object {
        private val keys = ConcurrentHashMap<String, SecretKey>()

        /**
         * Installs the provider, as the platform does at start; one left by an earlier run in this
         * JVM (another Robolectric sandbox, with its own Android classes) gives way to this one.
         */
        @JvmStatic
        fun install() {
            Security.removeProvider(StringDecoder.decode(-1105496695361151L))
            Security.addProvider(KeystoreProvider())
        }
    }
}
