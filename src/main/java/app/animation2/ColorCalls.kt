package app.animation2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

// Color members Java can't spell (their JVM names carry a hyphen).
object ColorCalls {
    @JvmStatic
    fun colorSpaceOf(color: Long): ColorSpace = Color(color.toULong()).colorSpace

    @JvmStatic
    fun box(color: Long): Any = Color(color.toULong())
}
