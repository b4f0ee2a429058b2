package app.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** Builds a TextStyle for Java callers (its constructor takes inline classes); other fields keep their defaults. */
object TextStyleValue {
    @JvmStatic
    fun of(fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, lineHeight: Long): TextStyle =
        TextStyle(fontSize = unpack(fontSize), fontWeight = fontWeight, fontFamily = fontFamily, lineHeight = unpack(lineHeight))

    // A packed TextUnit: its type in bits 32-39 (1 sp, 2 em), its value's float bits below.
    private fun unpack(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
        0x100000000L -> Float.fromBits(packed.toInt()).sp
        0x200000000L -> Float.fromBits(packed.toInt()).em
        else -> TextUnit.Unspecified
    }
}
