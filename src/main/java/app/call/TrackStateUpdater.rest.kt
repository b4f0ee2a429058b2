// More of app.call.TrackStateUpdater (TrackStateUpdater.kt): its kinds 1, 2 and the default (3),
// kept verbatim until their classes come in: kinds 1 and 3 wait for d4.q0_2 (the graphics layer the
// value drives), kind 2 for ni.j_2, ni.x_2, ni.v_2 and d4.y_2 (the effect, its tint and colours);
// none is declared anywhere. Meanwhile TrackStateUpdater throws for them.
package app.call

import androidx.compose.ui.unit.Dp

private fun TrackStateUpdater.restInvoke(receiver: Any?): Any {
    when (kind) {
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
