package app.markdown

import androidx.compose.ui.graphics.Color

/**
 * Holds a title and a subtitle color as longs. Two instances are equal only when both pairs match
 * as colors. (Turned into Kotlin: Java can't name Color's own equals and toString.)
 */
class TextColors(@JvmField val title: Long, @JvmField val subtitle: Long) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextColors) {
            return false
        }
        // Colors are compared as Color values, so any change here must keep hashCode
        // consistent with it.
        return Color(title.toULong()) == Color(other.title.toULong()) &&
            Color(subtitle.toULong()) == Color(other.subtitle.toULong())
    }

    override fun hashCode(): Int {
        val hash = java.lang.Long.hashCode(title)
        // The usual 31-multiplier combination of the two longs. The title is weighted first, so
        // swapping the fields changes the hash.
        return 31 * hash + java.lang.Long.hashCode(subtitle)
    }

    // Each color is formatted as Color formats itself.
    override fun toString(): String =
        "TextColors(title=" + Color(title.toULong()) + ", subtitle=" + Color(subtitle.toULong()) + ")"
}
