package defaults

/**
 * Small value conversions sharing one class; [kind] tells which. Kind 12 turns the bytes read back
 * from an encrypted store entry into the UTF-8 text that was stored.
 */
class DefaultValueFactory(@JvmField val kind: Int) : (ByteArray) -> Any? {

    override fun invoke(bytes: ByteArray): Any? = when (kind) {
        12 -> bytes.decodeToString()
        // The stored update version, written as its decimal text.
        23 -> bytes.decodeToString().toInt()
        else -> throw IllegalArgumentException()
    }
}
