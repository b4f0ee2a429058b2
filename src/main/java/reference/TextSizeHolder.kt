/*
 * Wraps a size-to-float function and bases equality and hash on that function, so two holders
 * match only when their function objects are equal.
 */
package reference

import androidx.compose.ui.unit.IntSize

internal class TextSizeHolder(
    val animateTextSize: (IntSize) -> Float,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TextSizeHolder
        return animateTextSize == other.animateTextSize
    }

    override fun hashCode(): Int = animateTextSize.hashCode()
}
