package app.call

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * Kind selects which property the animated value drives. The animatable must hold an Offset for
 * kind 0, a Dp for kind 2, and a Number otherwise.
 */
class TrackStateUpdater(
    val kind: Int,
    val animatable: Animatable<*, *>,
) : (Any?) -> Any {
  override fun invoke(receiver: Any?): Any {
    when (kind) {
      0 -> {
        // Each axis is rounded to the nearest whole pixel, so (10.5, -2.4) becomes (11, -2).
        return IntOffset(
            (animatable.value as Offset).x.roundToInt(),
            (animatable.value as Offset).y.roundToInt(),
        )
      }
      1 -> {
        val layer = receiver as d4.q0_2
        val current = layer.e
        layer.r((animatable.value as Number).toFloat() + current)
        return Unit
      }
      2 -> {
        val effect = receiver as ni.j_2
        val color = d4.y_2.c
        val tint = ni.x_2(color)
        // record which properties changed
        if (tint != effect.E) {
          effect.q = effect.q or 0x400
          effect.E = tint
        }
        effect.i1(ni.v_2(color, emptyList(), 0f, 0.0f, ni.x_2(color)))
        val radius = (animatable.value as Dp).value
        if (Dp(radius) != Dp(effect.A)) {
          effect.q = effect.q or 0x20
          effect.A = radius
        }
        return Unit
      }
      else -> {
        val layer = receiver as d4.q0_2
        layer.b((animatable.value as Number).toFloat())
        return Unit
      }
    }
  }
}
