/*
 * Percentage compares and hashes by its nullable Int. toString turns 42 into "42%" and uses a
 * fixed decoded string for null.
 */
package app.markdown

import strings.StringDecoder

class Percentage(val value: Int?) {
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is Percentage -> value == other.value
            else -> false
        }
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value.formatPercent()
    }

    companion object {
        @JvmStatic
        fun Int?.formatPercent(): String {
            // A null receiver skips both toString and plus and falls to the decoded fallback.
            return this?.toString()?.plus("%") ?: StringDecoder.decode(-1492322924875391L)
        }
    }
}
