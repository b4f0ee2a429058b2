package app.lambda

import android.content.Context
import android.icu.util.Calendar
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import app.markdown.primaryFormat

/** A set of small conversion lambdas, selected by [kind]. */
class ValueConverter(val kind: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        return when (kind) {
            // Kinds 2, 4 to 9, 17 to 21 and 23 to 26 wait in ValueConverter.rest.kt.
            0 -> {
                // Packed offset to a two-value vector; an unspecified offset maps to the unspecified vector.
                val offset = it as Offset
                val packed = offset.packedValue
                if ((0x7fffffff7fffffffL and packed) != 9205357640488583168L) {
                    AnimationVector2D(Float.fromBits((packed shr 32).toInt()), Float.fromBits((0xffffffffL and offset.packedValue).toInt()))
                } else {
                    SelectionDefaults.unspecifiedOffset
                }
            }
            1 -> {
                // Two-value vector back to a packed offset: x in the high 32 bits, y in the low 32 bits.
                val vector = it as AnimationVector2D
                val x = vector.v1
                val y = vector.v2
                val high = x.toRawBits().toLong()
                // y is masked to 32 bits so a negative y cannot sign-extend over x. For example, y
                // = -1f has raw bits 0xBF800000.
                Offset((y.toRawBits().toLong() and 0xffffffffL) or (high shl 32))
            }
            // DateUtils' first formatter (formatDayName's kind).
            3 -> primaryFormat.format(it as Calendar)
            10 -> (it as Char) == '-'
            11 -> (it as Char) == '-'
            12 -> {
                val c = it as Char
                c == 'T' || c == 't'
            }
            13 -> (it as Char) == ':'
            14 -> (it as Char) == ':'
            15 -> {
                val c = it as Char
                '0' <= c && c < ':'
            }
            16 -> throw IllegalStateException("Android platform doesn't support SVG format.")
            22 -> true
            27 -> Unit
            28 -> 1.0f
            else -> (it as Context).resources.displayMetrics.density
        }
    }
}
