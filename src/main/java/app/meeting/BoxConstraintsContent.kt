/*
 * Emits a layout node whose width modifier depends on comparing a scope value with threshold, then
 * fills it by walking itemsProvider's items and handing each one to compactContent,
 * expandedContent or a Placeholder according to its type. Every branch sits inside its own a0 key
 * and q(false) pair, so the groups stay matched whichever path runs. When composer.R returns
 * false, the whole body is replaced by a single U call.
 */
package app.meeting

import app.layout.x_2
import app.attendance.h0_2
import app.functions.q0_2
import jp.TextRun
import op.PlaceholderTypes
import op.SpanTypes
import text.units.f_2
import w3.s_2

/** BoxWithConstraints { /* content */ } */
internal class BoxConstraintsContent(
    @JvmField val threshold: Float,
    @JvmField val itemsProvider: TextRun,
    @JvmField val compactContent: (String?, TextRun?, f_2, q0_2, h0_2, Int) -> Unit,
    @JvmField val label: String,
    @JvmField val style: q0_2,
    @JvmField val expandedContent: (String?, TextRun?, f_2, q0_2, h0_2, Int) -> Unit,
) : (x_2, h0_2, Int) -> Unit {
    override fun invoke(scope: x_2, composer: h0_2, changed: Int) {
        var dirty = changed
        // Bits 0x6 hold the scope's change state, and composer.f is asked only when the caller
        // left them zero, which sets 4 or 2.
        if ((dirty and 6) == 0) {
            dirty = dirty or (if (composer.f(scope)) 4 else 2)
        }
        // The masked bits equal 18 when the scope reads as 2 and the caller set 16, and then R
        // gets false as its second argument.
        if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
            val maxWidth = scope.c()
            val modifier: s_2
            // A result of zero or below picks the threshold-based modifier, and anything above it
            // uses b_2.b with 1.0f.
            if (f_2.a(maxWidth, threshold) <= 0) {
                composer.a0(1329022680)
                modifier = androidx.compose.foundation.layout.b_2.h(v1.n.o(v1.n.r(composer)), threshold)
                composer.q(false)
            } else {
                composer.a0(-1342597842)
                composer.q(false)
                modifier = androidx.compose.foundation.layout.b_2.b(w3.p_2.a, 1.0f)
            }
            // Column layout node, emitted inline
            val measurePolicy = d2.y_2.a(d2.k_2.b, w3.b_2.m, composer, 0)
            val keyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = w3.a_2.d(composer, modifier)
            val constructor = x4.g_2.b
            composer.d0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            f3.r_2.C(composer, measurePolicy, x4.g_2.f)
            f3.r_2.C(composer, localMap, x4.g_2.e)
            val setKeyHash = x4.g_2.g
            // The key hash is written on a fresh node, or when M() no longer matches it.
            if (composer.S || composer.M() != keyHash) {
                composer.k0(keyHash)
                composer.b(keyHash, setKeyHash)
            }
            f3.r_2.C(composer, materialized, x4.g_2.d)
            composer.a0(-1525570245)
            for (snapshot in itemsProvider.items()) {
                when (snapshot.type) {
                    SpanTypes.Compact -> {
                        composer.a0(-395680056)
                        // Label, style and threshold (wrapped as f_2) are the same for every item,
                        // so only the item itself varies between calls.
                        compactContent(label, snapshot, f_2(threshold), style, composer, 0)
                        composer.q(false)
                    }
                    SpanTypes.Expanded -> {
                        composer.a0(-395677787)
                        expandedContent(label, snapshot, f_2(threshold), style, composer, 0)
                        composer.q(false)
                    }
                    PlaceholderTypes.Divider -> {
                        composer.a0(-395675250)
                        Placeholder(null, 0L, 0.0f, composer, 0, 7)
                        composer.q(false)
                    }
                    else -> {
                        // Any other type gets an empty group under its own key and emits nothing.
                        composer.a0(615150405)
                        composer.q(false)
                    }
                }
            }
            composer.q(false)
            composer.q(true)
        } else {
            composer.U()
        }
    }
}
