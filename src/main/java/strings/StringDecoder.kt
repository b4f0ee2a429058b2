package strings

/**
 * The app's hidden-string lookup. The original decoded its strings from the key; this one
 * returns an opaque token made from the key alone ("s" and the key's digits) and decodes nothing.
 */
object StringDecoder {
    @JvmStatic
    fun decode(key: Long): String = "s" + (-key)
}
