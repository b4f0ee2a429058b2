package app.markdown

import kotlin.text.toHexString

/**
 * Wraps a byte array; toString renders the bytes as hex.
 */
class ByteString(val data: ByteArray) {
    override fun equals(other: Any?): Boolean {
        val data = (other as? ByteString)?.data ?: return false
        return this.data.contentEquals(data)
    }

    override fun hashCode(): Int {
        // The hash is computed from the array's contents.
        return this.data.contentHashCode()
    }

    override fun toString(): String {
        return this.data.toHexString()
    }
}
