package app.lambda

import androidx.compose.ui.geometry.Offset

// Offset members Java can't spell (their JVM names carry a hyphen).
object OffsetCalls {
    @JvmStatic
    fun box(packed: Long): Any = Offset(packed)
}
