package app.markdown

import zm.d_2

/**
 * Wraps a byte array; toString renders the bytes through d_2.d.
 */
class ByteString(val data: ByteArray) {
    override fun equals(other: Any?): Boolean {
        val data = (other as? ByteString)?.data ?: return false
        return this.data == data
    }

    override fun hashCode(): Int {
        // The hash is computed from the array's contents.
        return this.data.contentHashCode()
    }

    override fun toString(): String {
        return d_2.d(this.data)
    }
}
