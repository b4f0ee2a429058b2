package app.common

import android.util.Base64
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import app.core6.KeystoreCipher
import javax.crypto.Cipher
import storage.StoreHolder
import strings.StringDecoder

/**
 * Several helpers sharing one class; [kind] tells which. Kind 0 keeps entries of a preferences
 * store (held by [holder]) encrypted with keystore keys from [cipher]; kind 1 keeps a list of [listeners].
 */
class TaggedDispatcher private constructor(
    @JvmField val kind: Int,
    @JvmField val holder: StoreHolder?,
    @JvmField val cipher: KeystoreCipher?,
    @JvmField val listeners: List<*>?,
) {

    constructor(store: DataStore<Preferences>, cipher: KeystoreCipher) : this(0, StoreHolder(store), cipher, null)

    @Suppress("UNCHECKED_CAST")
    private val store: DataStore<Preferences>
        get() = holder!!.store as DataStore<Preferences>

    constructor(listeners: List<*>) : this(1, null, null, listeners)

    /**
     * Encrypts [bytes] with the keystore key named after [key] (made when missing) and stores the
     * IV and ciphertext under [key] as Base64 text.
     */
    suspend fun writeBytes(key: Preferences.Key<String>, bytes: ByteArray) {
        val secretKey = KeystoreCipher.loadSecretKey(key.name) ?: KeystoreCipher.generateKey(key.name, false)
        // The same transformation KeystoreCipher decrypts with.
        val encryptCipher = Cipher.getInstance(StringDecoder.decode(-1105303421832831L))
        encryptCipher.init(Cipher.ENCRYPT_MODE, secretKey)
        val sealed = KeystoreCipher.encryptWithIv(encryptCipher, bytes)
        store.edit { it[key] = Base64.encodeToString(sealed, Base64.NO_WRAP) }
    }

    /**
     * Reads back what [writeBytes] stored under [key]: decrypts it with the keystore key of that
     * name and hands the bytes to [decode]. Null when nothing is stored or the key is gone.
     */
    suspend fun read(key: Preferences.Key<String>, decode: (ByteArray) -> Any?): Any? {
        val stored = store.data.first()[key] ?: return null
        val secretKey = KeystoreCipher.loadSecretKey(key.name) ?: return null
        val (ciphertext, iv) = KeystoreCipher.splitIvAndCiphertext(Base64.decode(stored, Base64.NO_WRAP))
        return decode(KeystoreCipher.applyCipher(KeystoreCipher.createDecryptCipher(secretKey, iv), ciphertext))
    }

    /** Drops the entry stored under [key]. */
    suspend fun remove(key: Preferences.Key<String>) {
        store.edit { it.remove(key) }
    }
}
