/*
 * Bundles several two-argument callbacks in one class, and the index given at construction picks
 * which body runs. Index 0 only stringifies its arguments, and index 1 chooses between two
 * character sequences. The other indexes treat the first argument as a composer and the second as
 * an Int of bits, emitting content only when scope.R returns true and otherwise calling scope.U.
 * Index 5 also builds a layout node holding a FilterSheet. Every body casts its arguments
 * unchecked, so a wrong pairing of index and arguments fails with ClassCastException.
 */
package app.map

import androidx.compose.foundation.layout.FillElement
import app.checkin2.CheckInStoreImpl
import app.filters.FilterSheet
import app.multirole.MultiRoleState
import app.resources.ResourceStrings
import app.resources.StringResources
import app.strings.StringDecoder
import java.util.Objects

class ScreenContent(private val index: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, state: Any?): Any? {
        when (index) {
            // The results of the decode and of both toString calls are discarded; state may be
            // null, and Objects.toString accepts that.
            0 -> {
                scope as MultiRoleState
                state as c4.b_2?
                StringDecoder.decode(-1374722425343615L)
                scope.toString()
                Objects.toString(state)
                return Unit
            }
            // Returns state when every character is a digit, else scope: state "123" is returned,
            // "12a" yields scope, and an empty state skips the loop and is returned.
            1 -> {
                scope as CharSequence
                state as CharSequence
                for (i in 0 until state.length) {
                    if (!Character.isDigit(state[i])) {
                        return scope
                    }
                }
                return state
            }
            2 -> {
                scope as f3.h0_2
                val bits = state as Int
                StringDecoder.decode(-233918981983871L)
                // Both arguments come from the low two bits: bits 2 gives 0 and false, bits 3
                // gives 1 and true, and bits 0 gives 0 and true.
                if (scope.R(bits and 1, (bits and 3) != 2)) {
                    c3.u0_2.a(
                        aq.n.a(ResourceStrings.stringLazy27.value as aq.g_2, scope),
                        null,
                        androidx.compose.foundation.layout.b_2.i(w3.p_2.a, 16),
                        0L,
                        scope,
                        440,
                        8,
                    )
                } else {
                    scope.U()
                }
                return Unit
            }
            3 -> {
                scope as f3.h0_2
                val bits = state as Int
                StringDecoder.decode(-293709221711487L)
                if (scope.R(bits and 1, (bits and 3) != 2)) {
                    c3.u0_2.a(
                        aq.n.a(ResourceStrings.iconDrawable(), scope),
                        null,
                        null,
                        0L,
                        scope,
                        56,
                        12,
                    )
                } else {
                    scope.U()
                }
                return Unit
            }
            4 -> {
                scope as f3.h0_2
                val bits = state as Int
                StringDecoder.decode(-295328424382079L)
                if (scope.R(bits and 1, (bits and 3) != 2)) {
                    c3.o5_2.b(
                        rh.n0.e(StringResources.label.value as aq.h0_2, scope),
                        null,
                        0L,
                        0L,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        scope,
                        0,
                        262142,
                    )
                } else {
                    scope.U()
                }
                return Unit
            }
            5 -> {
                scope as f3.h0_2
                val bits = state as Int
                StringDecoder.decode(-296092928560767L)
                if (scope.R(bits and 1, (bits and 3) != 2)) {
                    // The layout node is set up from a fill modifier, a measure policy built from
                    // w3.b_2.a, the key hash and the local map.
                    val fill: FillElement = androidx.compose.foundation.layout.b_2.c
                    StringDecoder.decode(-296810188099199L)
                    val measurePolicy = d2.r_2.d(w3.b_2.a, false)
                    StringDecoder.decode(-297209620057727L)
                    val keyHash = scope.T.hashCode()
                    val localMap = scope.l()
                    val modifier = w3.a_2.d(scope, fill)
                    val constructor = x4.g_2.b
                    StringDecoder.decode(-297566102343295L)
                    scope.d0()
                    // scope.S picks between k with the constructor and n0; the measure policy,
                    // local map, key hash and modifier are then handed to f3.r_2 with their x4.g_2
                    // entries.
                    if (scope.S) {
                        scope.k(constructor)
                    } else {
                        scope.n0()
                    }
                    f3.r_2.C(
                        scope,
                        measurePolicy,
                        x4.g_2.f,
                    )
                    f3.r_2.C(
                        scope,
                        localMap,
                        x4.g_2.e,
                    )
                    f3.r_2.C(
                        scope,
                        keyHash,
                        x4.g_2.g,
                    )
                    f3.r_2.y(
                        scope,
                        x4.g_2.h,
                    )
                    f3.r_2.C(
                        scope,
                        modifier,
                        x4.g_2.d,
                    )
                    StringDecoder.decode(-297918289661567L)
                    StringDecoder.decode(-298025663843967L)
                    val shown = CheckInStoreImpl()
                    StringDecoder.decode(-298249002143359L)
                    var nextSlot = scope.M()
                    // As in rememberMapState, a new lambda from c3.t_2(19) is built and stored
                    // with k0 only while the slot equals f3.k_2.a.
                    if (nextSlot == f3.k_2.a) {
                        nextSlot = c3.t_2(19)
                        scope.k0(nextSlot)
                    }
                    FilterSheet(
                        shown,
                        nextSlot as () -> Unit,
                        scope,
                        48,
                    )
                    // scope.q(true) is called only on this path, after FilterSheet; the skip path
                    // below never reaches it.
                    scope.q(true)
                    return Unit
                }
                scope.U()
                return Unit
            }
            6 -> {
                scope as f3.h0_2
                val bits = state as Int
                StringDecoder.decode(-1476169552875135L)
                // Index 6 emits nothing either way; it only calls scope.U when scope.R returns
                // false.
                if (!scope.R(bits and 1, (bits and 3) != 2)) {
                    scope.U()
                }
                return Unit
            }
            else -> {}
        }
        // Indexes below 0 or above 6 land here and run the same body as index 6.
        scope as f3.h0_2
        val bits = state as Int
        StringDecoder.decode(-1476856747642495L)
        if (!scope.R(bits and 1, (bits and 3) != 2)) {
            scope.U()
        }
        return Unit
    }
}
