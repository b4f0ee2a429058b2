// More of MapComposables.kt: MapContent, the map view in a composable, kept verbatim. It waits for the
// Compose runtime and UI under obfuscated names (f3, w3, d2, y4, x5, v1, u5, na, s1) and for classes declared
// nowhere: app.mapview.MapViewFactory, FlagSyncEffect, Transition, MapContentRestart, app.views.ViewCallback
// kinds 11 and 12. Listed in compile-excludes.txt until they come in.
package app.map

import app.mapview.MapViewFactory
import strings.StringDecoder
import app.views.ViewCallback

@Suppress("UNCHECKED_CAST")
fun MapContent(modifier: w3.s_2, controller: MapController, enabled: Boolean, composer: f3.h0_2, i: Int) {
    composer.b0(1762632771)
    StringDecoder.decode(-1313781134380671L)
    // Each parameter takes two change bits: modifier 4/2, controller 32/16, enabled 256/128.
    // Groups already set in i are kept. With i = 0 and only modifier changed, bits = 4|16|128 =
    // 148.
    var bits = if ((i and 6) == 0) (if (composer.f(modifier)) 4 else 2) or i else i
    if ((i and 48) == 0) {
        bits = bits or (if (composer.f(controller)) 32 else 16)
    }
    if ((i and 384) == 0) {
        bits = bits or (if (composer.g(enabled)) 256 else 128)
    }
    // 147 = 128|16|2|1. The result equals 146 only when all three parameters report unchanged and
    // bit 0 is clear. With 148, 148 and 147 = 144, so the body runs.
    if (composer.R(bits and 1, (bits and 147) != 146)) {
        val appEnv = y4.v1_2.a
        StringDecoder.decode(-1315164113849983L)
        // When this is true, only the colors box is drawn. The function then returns early with
        // restart tag 0.
        if (composer.j(appEnv) as Boolean) {
            composer.a0(322855003)
            StringDecoder.decode(-1315357387378303L)
            val colors = v1.n.f(modifier, d4.y_2.b, d4.f0_2.b)
            d2.r_2.a(colors, composer, 0)
            composer.q(false)
            val restartScope = composer.s()
            if (restartScope != null) {
                restartScope.d = MapContentRestart(modifier, controller, enabled, i, 0)
            }
            return
        } else {
            composer.a0(322920351)
            composer.q(false)
            StringDecoder.decode(-1315404632018559L)
            var nextSlot = composer.M()
            val empty = f3.k_2.a
            if (nextSlot == empty) {
                nextSlot = f3.r_2.v(false)
                composer.k0(nextSlot)
            }
            val accuracyAlpha = nextSlot as f3.a1_2
            val color = na.b_2.a
            StringDecoder.decode(-1315572135743103L)
            val value = (composer.j(color) as s1.n).a.a().g()
            StringDecoder.decode(-1315765409271423L)
            val successState = composer.g(value)
            var nextSlot2 = composer.M()
            // FlagSyncEffect is rebuilt when g reports value changed or the slot is empty.
            if (successState || nextSlot2 == empty) {
                nextSlot2 = FlagSyncEffect(value, accuracyAlpha, null, 1)
                composer.k0(nextSlot2)
            }
            f3.r_2.f(composer, value, nextSlot2 as (Any?, Any?) -> Any?)
            StringDecoder.decode(-1315932912995967L)
            var nextSlot3 = composer.M()
            if (nextSlot3 == empty) {
                nextSlot3 = f3.r_2.v(null)
                composer.k0(nextSlot3)
            }
            val styleLoaded = nextSlot3 as f3.a1_2
            StringDecoder.decode(-1316100416720511L)
            var nextSlot4 = composer.M()
            if (nextSlot4 == empty) {
                nextSlot4 = f3.r_2.v(null)
                composer.k0(nextSlot4)
            }
            val mapState = nextSlot4 as f3.a1_2
            val displayMetrics = y4.k1_2.h
            StringDecoder.decode(-1316267920445055L)
            val density = composer.j(displayMetrics) as u5.c_2
            val insetsCache = d2.w2_2.y
            val layoutDirection = d2.c_2.e(composer).n
            // 0x10 and 0x10 is never zero, so the value always comes from
            // layoutDirection.a(density).
            val valueAsIntOrZero = if ((0x10 and 0x10) != 0) layoutDirection.a(density) else 0
            val value2 = mapState.value as org.maplibre.android.maps.s_2?
            StringDecoder.decode(-1316461193973375L)
            // True only when controller's change bits equal 32.
            val changedMap = ((bits and 112) == 32)
            var nextSlot5 = composer.M()
            if (changedMap || nextSlot5 == empty) {
                nextSlot5 = Transition(0, controller, mapState)
                composer.k0(nextSlot5)
            }
            f3.r_2.d(value2, nextSlot5 as (Any?) -> Any?, composer)
            StringDecoder.decode(-1316628697697919L)
            // MapViewFactory is rebuilt when enabled (256) or controller (32) changed.
            val changedChallenges = ((bits and 896) == 256 || (bits and 112) == 32)
            var nextSlot6 = composer.M()
            if (changedChallenges || nextSlot6 == empty) {
                nextSlot6 = MapViewFactory(enabled, styleLoaded, controller, mapState)
                composer.k0(nextSlot6)
            }
            StringDecoder.decode(-1316796201422463L)
            var nextSlot7 = composer.M()
            if (nextSlot7 == empty) {
                nextSlot7 = ViewCallback(11)
                composer.k0(nextSlot7)
            }
            StringDecoder.decode(-1316963705147007L)
            var nextSlot8 = composer.M()
            if (nextSlot8 == empty) {
                nextSlot8 = ViewCallback(12)
                composer.k0(nextSlot8)
            }
            StringDecoder.decode(-1317131208871551L)
            // The non-short-circuit or makes both f and d run on every pass.
            val changedAll = (composer.f(density) or composer.d(valueAsIntOrZero))
            var nextSlot9 = composer.M()
            if (changedAll || nextSlot9 == empty) {
                nextSlot9 = f3.t1_2(accuracyAlpha, density, valueAsIntOrZero, 4)
                composer.k0(nextSlot9)
            }
            // The packed argument is ((bits shl 3) and 112) or 3456. The shift moves modifier's
            // bits into the next group, for example 4 shl 3 = 32; 3456 is added unchanged.
            x5.k_2.b(
                nextSlot6 as (Any?) -> Any?,
                modifier,
                nextSlot7 as (Any?) -> Any?,
                nextSlot8 as (Any?) -> Any?,
                nextSlot9 as (Any?) -> Any?,
                composer,
                ((bits shl 3) and 112) or 3456,
                0,
            )
        }
    } else {
        composer.U()
    }
    val endRestartGroup = composer.s() ?: return
    // Restart tag 1 is registered on every path that reaches here, including the skipped one.
    endRestartGroup.d = MapContentRestart(modifier, controller, enabled, i, 1)
}
