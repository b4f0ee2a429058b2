/*
 * For kind 0, converts an Animatable's current Offset into an IntOffset by rounding each axis to a
 * whole pixel, and ignores the receiver; any other kind throws IllegalStateException.
 */
package app.call

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class TrackStateUpdater(
    val kind: Int,
    val animatable: Animatable<*, *>,
) : (Any?) -> Any {
  override fun invoke(receiver: Any?): Any {
    when (kind) {
      0 -> {
        // roundToInt rounds halves upward, so 2.5 becomes 3 and -2.5 becomes -2; a non-Offset
        // value fails the cast.
        return IntOffset(
            (animatable.value as Offset).x.roundToInt(),
            (animatable.value as Offset).y.roundToInt(),
        )
      }
      // The other kinds are in TrackStateUpdater.rest.kt.
      else -> throw IllegalStateException()
    }
  }
}
