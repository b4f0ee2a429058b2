/*
 * Runs one of many small callable bodies chosen by the kind number given at construction, with
 * content holding the single value that body captures. The method a casts content and its three
 * arguments to whatever the chosen branch needs, so a wrong pairing of kind and argument types
 * throws ClassCastException. Most branches are UI bodies: they take a scope, the composer and a
 * changed-bit mask, let composer.R decide between emitting and calling composer.U to skip, and
 * build nested layout nodes whose open and close calls must stay paired. Kinds 4, 6, 8, 9 and 10
 * do non-UI work: a call into the captured value, a measurement, cleanup, and a text-selection
 * update. Kind 7 creates kind-3 instances of this same class and caches them, so the class calls
 * back into itself.
 */
package app.dispatch

import a4.i_2
import android.widget.FrameLayout
import androidx.compose.foundation.layout.b_2
import androidx.lifecycle.e1_2
import app.coroutine.n
import app.animation.m3_2
import app.animation.o5_2
import app.animation.s5_2
import app.animation.u5_2
import app.layout.b0_2
import app.layout.f2_2
import app.layout.i2_2
import app.layout.k_2
import app.layout.m_2
import app.layout.w1_2
import app.layout.w_2
import app.layout.y_2
import dm.u_2
import app.attendance.h0_2
import app.attendance.r_2
import app.attendance.t0
import app.attendance.t2_2
import app.functions.q0_2
import app.resources.j_2
import app.http.n0
import app.animation2.b1_2
import tn.x_2
import w3.p_2
import w3.s_2
import x2.z_2
import app.map.d1_2
import app.map.m1_2
import app.map.y0_2
import app.map.y1_2
import app.registry.sf_2
import app.screen.x6_2

/**
 * kind picks the branch taken in a: 0 to 15 have their own branches and any other value, negative
 * ones included, falls to the final else branch. content is cast differently per kind and may be
 * null only for kind 11, whose branch checks for it.
 */
class ScreenContentLambda(
    @JvmField val kind: Int,
    @JvmField val content: Any?,
) : rm.f_2<Any?, Any?, Any?, Any?> {
    /**
     * Builds a kind-8 instance that captures the first argument, so a later call to a runs the
     * branch that clears that value's h slot and then calls g(null) on it.
     */
    constructor(mutex: sn.c_2, token: sn.b_2) : this(8, mutex)

    /**
     * Body for kind 15: a horizontally padded column holding an image, a title, a subtitle, a list
     * header and one bulleted row per item in content. It returns Unit whether it emits or skips.
     */
    private fun renderSection(scope: s_2, composer: h0_2, changed: Int): Any {
        // content must be a dn.b_2 for this kind, or the cast throws before anything is emitted.
        val items: Iterable<*> = content as dn.b_2<*>
        var flags = changed
        eq.a_2.a(-1469044202131071L)
        // Bits 1 and 2 (values 2 and 4) hold what is known about scope. When both are clear,
        // composer.f(scope) decides: 4 if it returns true, 2 if not.
        if ((flags and 6) == 0) {
            flags = flags or if (composer.f(scope)) 4 else 2
        }
        // Mask 0x13 keeps bits 0, 1 and 4, and the body may skip only when they equal 18 (bits 1
        // and 4 set, bit 0 clear). For example, changed = 16 with f false gives flags 18, so
        // shouldCompose is false; changed = 0 gives flags 2 and 2 & 19 = 2, so shouldCompose is
        // true.
        val shouldCompose = (flags and 0x13) != 18
        val skipFlag = flags and 1
        // When R returns false, the else branch calls composer.U and no node or text is emitted.
        if (composer.R(skipFlag, shouldCompose)) {
            val fullWidth = b_2.b(scope, 1.0f)
            val horizontalPadding = 24f
            val padded = d2.d_2.B(fullWidth, horizontalPadding, 0.0f, 2)
            val centerHorizontally = w3.b_2.n
            eq.a_2.a(-1469649792519807L)
            // The column policy pairs arrangement k_2.b with horizontal centering and receives 48
            // as its flag argument.
            val columnPolicy = y_2.a(k_2.b, centerHorizontally, composer, 48)
            eq.a_2.a(-1470117943955071L)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = w3.a_2.d(composer, padded)
            val nodeFactory = x4.g_2.b
            eq.a_2.a(-1470474426240639L)
            // Emit the column layout node
            composer.d0()
            // When composer.S is true a node is created through k with the factory, otherwise n0
            // is called. Both paths then run the same five setter calls in the same order.
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            // The setters apply, in this order, the measure policy (f), the local map (e) and the
            // key hash (g), then run r_2.y with h, and last apply the materialized modifier (d).
            r_2.C(composer, columnPolicy, x4.g_2.f)
            r_2.C(composer, localMap, x4.g_2.e)
            r_2.C(composer, compositeKeyHash, x4.g_2.g)
            r_2.y(composer, x4.g_2.h)
            r_2.C(composer, materialized, x4.g_2.d)
            eq.a_2.a(-1470826613558911L)
            eq.a_2.a(-1470946872643199L)
            val baseModifier = p_2.a
            d2.d_2.i(composer, b_2.c(baseModifier, horizontalPadding))
            // The image comes from the painter that n.a resolves for oi.e_2.k0, with the composer
            // passed in; the remaining optional arguments stay at their defaults.
            v1.n.c(n.a(oi.e_2.k0.value as aq.g_2, composer), null, null, null, null, 0.0f, null, composer, 56, 124)
            d2.d_2.i(composer, b_2.c(baseModifier, horizontalPadding))
            val title = n0.e(j_2.Z.value as aq.h0_2, composer)
            val titleStyle = q0_2.a(x6_2.d(composer).r, 0L, 0L, null, null, sf_2.d(0), 0L, null, 0, 0L, null, 16777087)
            o5_2.b(title, null, x6_2.a(composer).u, 0L, 0L, t5.k_2(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 130042)
            val subtitle = n0.e(j_2.Y.value as aq.h0_2, composer)
            val subtitleStyle = x6_2.d(composer).b
            o5_2.b(subtitle, null, x6_2.a(composer).y, 0L, 0L, t5.k_2(3), 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 130042)
            d2.d_2.i(composer, b_2.c(baseModifier, 40f))
            val listHeader = n0.e(j_2.X.value as aq.h0_2, composer)
            val listHeaderStyle = x6_2.d(composer).b
            o5_2.b(listHeader, null, x6_2.a(composer).y, 0L, 0L, t5.k_2(5), 0L, 0, false, 0, 0, listHeaderStyle, composer, 0, 130042)
            d2.d_2.i(composer, b_2.c(baseModifier, 16f))
            composer.a0(281325782)
            eq.a_2.a(-1471934715121279L)
            for (item in items) {
                // Each item must be a String. Any other element throws ClassCastException partway
                // through emitting, after earlier rows were already emitted.
                val label = item as String
                val rowModifier = b_2.b(baseModifier, 1.0f)
                val centerVertically = w3.b_2.k
                eq.a_2.a(-1472037794336383L)
                // Each row uses arrangement k_2.a with vertical centering, so the 12-unit bullet
                // lines up with the middle of its label.
                val rowPolicy = f2_2.a(k_2.a, centerVertically, composer, 48)
                eq.a_2.a(-1472484470935167L)
                val rowKeyHash = composer.T.hashCode()
                val rowLocalMap = composer.l()
                val rowMaterialized = w3.a_2.d(composer, rowModifier)
                val rowNodeFactory = x4.g_2.b
                eq.a_2.a(-1472840953220735L)
                // Emit the row layout node for one bullet entry
                composer.d0()
                if (composer.S) {
                    composer.k(rowNodeFactory)
                } else {
                    composer.n0()
                }
                r_2.C(composer, rowPolicy, x4.g_2.f)
                r_2.C(composer, rowLocalMap, x4.g_2.e)
                r_2.C(composer, rowKeyHash, x4.g_2.g)
                r_2.y(composer, x4.g_2.h)
                r_2.C(composer, rowMaterialized, x4.g_2.d)
                eq.a_2.a(-1473193140539007L)
                eq.a_2.a(-1473304809688703L)
                val bulletColor = x6_2.a(composer).y
                val bulletSize = 12f
                val bulletModifier = b_2.i(baseModifier, bulletSize)
                eq.a_2.a(-1473768666156671L)
                // The bullet's draw lambda is stored in the composer slot and rebuilt only when
                // composer.e reports bulletColor changed or the slot still holds the empty marker.
                // Otherwise the stored one is reused on later passes.
                val colorChanged = composer.e(bulletColor)
                var drawBullet = composer.M()
                if (colorChanged || drawBullet === f3.k_2.a) {
                    // zl.a_2 takes the color plus 0 here. The else branch of a builds the same
                    // kind of lambda with 1.
                    drawBullet = zl.a_2(bulletColor, 0)
                    composer.k0(drawBullet)
                }
                v1.n.b(bulletModifier, drawBullet as rm.c_2<Any?, Unit>, composer, 6)
                // A horizontal spacer as wide as the bullet (12) separates bullet and label.
                d2.d_2.i(composer, b_2.m(baseModifier, bulletSize))
                val labelStyle = x6_2.d(composer).c
                o5_2.b(label, null, x6_2.a(composer).y, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 131066)
                // Closes this row's node. The 8-unit spacer that follows sits between rows inside
                // the column.
                composer.q(true)
                d2.d_2.i(composer, b_2.c(baseModifier, 8f))
            }
            composer.q(false)
            composer.q(true)
        } else {
            composer.U()
        }
        return Unit
    }

    /**
     * Dispatches on kind. UI kinds return Unit, kind 4 returns al.f_2's result, kind 6 returns the
     * measure result, and kind 10 returns a Boolean.
     */
    override fun a(first: Any?, second: Any?, third: Any?): Any? {
        val kind = this.kind
        val boxScope = w_2.a
        val baseModifier = p_2.a
        // f3.k_2.a is the marker that composer.M returns when a slot has nothing stored yet. Every
        // remember block compares against it by identity.
        val emptyValue = f3.k_2.a
        // 4 is the bit OR-ed in when the composer reports an argument as changed. The other
        // outcome ORs in 2.
        val changedFlag = 4
        val unit = Unit
        val captured = this.content
        when (kind) {
            0 -> {
                val storeOwner = captured as e1_2
                val entry = first as la.e_2
                val composer = second as h0_2
                var changed = third as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (!composer.f(entry)) 2 else changedFlag
                }
                if (composer.R(changed and 1, (changed and 0x13) != 18)) {
                    // Gets or creates an e1_2 in storeHolder.b under the entry's key. Entries with
                    // equal keys share one store, and nothing in this branch removes it.
                    val storeHolder = o0.f_2.a(storeOwner)
                    val key = entry.b
                    val stores = storeHolder.b
                    var store = stores.get(key)
                    if (store == null) {
                        store = e1_2()
                        stores.put(key, store)
                    }
                    val entryStore = store as e1_2
                    val provider = composer.j(wa.a_2.a) as va.d_2
                    var remembered = composer.M()
                    // The e_2 built from the provider and the entry's store is made only when the
                    // slot is empty. A later change of provider or store does not rebuild it while
                    // the slot holds a value.
                    if (remembered === emptyValue) {
                        remembered = e_2(provider, entryStore)
                        composer.k0(remembered)
                    }
                    val owner = remembered as e_2
                    // Runs r_2.a with the value y7.a_2.a derives from the remembered owner, and
                    // with content built by d_2(entry, 0) under fixed key 1108866301.
                    r_2.a(y7.a_2.a.a(owner), p3.j_2.d(1108866301, d_2(entry, 0), composer), composer, 56)
                } else {
                    composer.U()
                }
                return unit
            }
            1 -> {
                val text = captured as String
                val tooltipScope = first as u5_2
                val composer = second as h0_2
                var changed = third as Int
                if ((changed and 6) == 0) {
                    // Bit 8 chooses the comparison: with it clear composer.f(tooltipScope) is
                    // asked, with it set composer.h. True then sets 4, false sets 2.
                    changed = changed or if (!(if ((changed and 8) == 0) composer.f(tooltipScope) else composer.h(tooltipScope))) 2 else changedFlag
                }
                if (composer.R(changed and 1, (changed and 0x13) != 18)) {
                    s5_2.a(
                        tooltipScope, null, 0.0f, null, 0L, 0L, 0.0f, 0.0f,
                        p3.j_2.d(435848468, m3_2(text, 0), composer), composer,
                        (changed and 0xe) or 0x30000000,
                    )
                } else {
                    composer.U()
                }
                return unit
            }
            2 -> {
                val viewModel = captured as dl.e_2
                val scope = first as f2.d_2
                val composer = second as h0_2
                val changed = third as Int
                b1_2.y(-659116449320575L, scope, -659163693960831L)
                // This branch has no parameter bits to compute and uses mask 0x11 (bits 0 and 4).
                // It may skip only when they equal 16, so changed = 16 can skip and changed = 17
                // or 0 cannot.
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = d2.d_2.B(b_2.b(baseModifier, 1.0f), 16f, 0.0f, 2)
                    val painter = n.a(oi.e_2.f(), composer)
                    val title = eq.a_2.a(-660035572321919L)
                    val subtitle = eq.a_2.a(-660121471667839L)
                    eq.a_2.a(-660310450228863L)
                    // The click handler built by dl.g_2 is stored and rebuilt only when composer.h
                    // reports the view model changed or the slot is empty.
                    val viewModelChanged = composer.h(viewModel)
                    var onClick = composer.M()
                    if (viewModelChanged || onClick === emptyValue) {
                        onClick = dl.g_2(viewModel, 0)
                        composer.k0(onClick)
                    }
                    // Title and subtitle strings come from eq.a_2.a. The click lambda is passed
                    // with false and the fixed flags 200134.
                    y0_2.u(modifier, painter, title, subtitle, onClick as rm.a_2<Unit>, false, composer, 200134, 0)
                } else {
                    composer.U()
                }
                return unit
            }
            3 -> {
                val movableContent = captured as t0<Any?>
                val composer = second as h0_2
                var changed = third as Int
                if ((changed and 6) == 0) {
                    // Same f-or-h selection as kind 1, but applied to first directly, since this
                    // kind does not cast it.
                    changed = changed or if (!(if ((changed and 8) == 0) composer.f(first) else composer.h(first))) 2 else changedFlag
                }
                if (composer.R(changed and 1, (changed and 0x13) != 18)) {
                    // Inserts the captured t0 through composer.D together with the current local
                    // map from composer.l() and first as its parameter. Kind 7 creates instances
                    // of this kind.
                    composer.D(movableContent, composer.l(), first, false)
                } else {
                    composer.U()
                }
                return unit
            }
            4 -> {
                val handler = captured as kn.h_2
                val select = first as qn.f_2
                // The call passes third first, then the captured handler and first cast to qn.f_2,
                // plus 3. second is not used.
                return al.f_2(third, handler, select, 3)
            }
            5 -> {
                val stateHolder = captured as s3.c_2
                val entry = first as la.e_2
                val composer = second as h0_2
                var changed = third as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (!composer.f(entry)) 2 else changedFlag
                }
                if (composer.R(changed and 1, (changed and 0x13) != 18)) {
                    // Hands the entry's key and a content lambda from d_2(entry, 1) to the
                    // captured holder's f. The holder tracks content per key.
                    stateHolder.f(entry.b, p3.j_2.d(121262920, d_2(entry, 1), composer), composer, 48)
                } else {
                    composer.U()
                }
                return unit
            }
            6 -> {
                val fieldState = captured as w2.q0_2
                val measureScope = first as v4.t0
                // Measures second under constraints merged by u5.b_2.e from the incoming ones
                // (third.a) and ones built from 0, Int.MAX_VALUE, the field state's f value
                // converted through measureScope.t0, and Int.MAX_VALUE.
                val placeable = (second as v4.q0_2).y(
                    u5.b_2.e(
                        (third as u5.a_2).a,
                        u5.b_2.a(0, Int.MAX_VALUE, measureScope.t0((fieldState.f.value as u5.f_2).a), Int.MAX_VALUE),
                    ),
                )
                val width = placeable.a
                val height = placeable.b
                val placement = m_2(placeable, 7)
                // The reported size equals the placeable's own a and b, and m_2(placeable, 7)
                // supplies the placement step.
                return measureScope.d0(width, height, u_2.a, placement)
            }
            7 -> {
                val contentCache = captured as u3.r_2<Any?, Any?>
                val entry = first as la.e_2
                val composer = second as h0_2
                var changed = third as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (!composer.f(entry)) 2 else changedFlag
                }
                if (composer.R(changed and 1, (changed and 0x13) != 18)) {
                    val key = entry.b
                    if (!(composer.j(ma.f_2.a) as Set<*>).contains(key)) {
                        composer.a0(1574916499)
                        // Opens a group keyed by entry.b, so each key keeps its own remembered
                        // slot even when entries are reordered.
                        composer.Y(1159182959, key)
                        var remembered = composer.M()
                        if (remembered === emptyValue) {
                            // contentCache outlives composition slots: if this key's slot is lost
                            // but the cache still holds a value, the same wrapper is reused
                            // instead of rebuilt.
                            var cached = contentCache.get(key)
                            if (cached == null) {
                                val movable = t0<Any?>(ma.a_2.a)
                                // New cache values wrap a fresh t0 in a kind-3 instance of this
                                // class, which p3.e_2 wraps under key 1032736913.
                                val wrapper = ScreenContentLambda(3, movable)
                                cached = p3.e_2(1032736913, true, wrapper)
                                contentCache.put(key, cached)
                            }
                            remembered = cached as rm.f_2<Any?, Any?, Any?, Any?>
                            composer.k0(remembered)
                        }
                        (remembered as rm.f_2<Any?, Any?, Any?, Any?>).a(p3.j_2.d(-804085656, d_2(entry, 3), composer), composer, 54)
                        composer.q(false)
                        composer.q(false)
                    } else {
                        composer.a0(1576267665)
                        composer.q(false)
                    }
                } else {
                    composer.U()
                }
                return unit
            }
            8 -> {
                val mutex = captured as sn.c_2
                // Sets the h slot on the captured value to null through the static accessor on
                // sn.c_2, then calls g(null). The order stays as written.
                sn.c_2.h.set(mutex, null)
                mutex.g(null)
                return unit
            }
            9 -> {
                val semaphore = captured as sn.h_2
                // Calls c() on the captured value and returns Unit.
                semaphore.c()
                return unit
            }
            10 -> {
                val selectionState = captured as w2.h0_2
                val start = first as Int
                val end = second as Int
                val relativeToOriginal = third as Boolean
                // With relativeToOriginal true the text comes from q.a.c(), otherwise from q.d().
                // That choice also decides whether q.k or q.j receives the new selection.
                val text = if (relativeToOriginal) {
                    selectionState.q.a.c()
                } else {
                    selectionState.q.d()
                }
                val selection = text.d
                val result: Boolean
                // Proceeds only when u is true and both ends lie within 0..length inclusive. With
                // text length 10, (3, 10) passes, while (-1, 4) and (2, 11) return false without
                // changing anything.
                if (selectionState.u && Math.min(start, end) >= 0 && Math.max(start, end) <= text.c.length) {
                    // The current selection is packed with start in the high 32 bits and end in
                    // the low 32. For a stored 3..7, a request of (3, 7) changes nothing but still
                    // returns true.
                    if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                        val newSelection = i5.h0_2.b(start, end)
                        // A non-empty range such as (2, 5) on the plain text sets mode Selection.
                        // A collapsed range such as (4, 4), or any request relative to the
                        // original text, sets None.
                        if (!relativeToOriginal && start != end) {
                            selectionState.s.y(z_2.Selection)
                        } else {
                            selectionState.s.y(z_2.None)
                        }
                        if (relativeToOriginal) {
                            selectionState.q.k(newSelection)
                        } else {
                            selectionState.q.j(newSelection)
                        }
                    }
                    // true means the request was accepted, including when it matched the existing
                    // selection.
                    result = true
                } else {
                    result = false
                }
                return result
            }
            11 -> {
                // content may be null for this kind. The box is emitted anyway, just with nothing
                // inside.
                val boxContent = captured as rm.f_2<Any?, Any?, Any?, Any?>?
                val scope = first as s1.a0_2
                val composer = second as h0_2
                val changed = third as Int
                eq.a_2.a(-1198474147384959L)
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // The box modifier is b_2.c without a base modifier and the policy aligns to
                    // w3.b_2.a with false, so the single child is placed by that alignment.
                    val fillMaxSize = b_2.c
                    eq.a_2.a(-1199079737773695L)
                    val boxPolicy = d2.r_2.d(w3.b_2.a, false)
                    eq.a_2.a(-1199479169732223L)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = w3.a_2.d(composer, fillMaxSize)
                    val nodeFactory = x4.g_2.b
                    eq.a_2.a(-1199835652017791L)
                    // Emit the box layout node
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    r_2.C(composer, boxPolicy, x4.g_2.f)
                    r_2.C(composer, localMap, x4.g_2.e)
                    r_2.C(composer, compositeKeyHash, x4.g_2.g)
                    r_2.y(composer, x4.g_2.h)
                    r_2.C(composer, materialized, x4.g_2.d)
                    eq.a_2.a(-1200187839336063L)
                    eq.a_2.a(-1200295213518463L)
                    // Different group keys mark the empty and content paths. The content runs with
                    // scope w_2.a and flag 6.
                    if (boxContent == null) {
                        composer.a0(-1493831389)
                    } else {
                        composer.a0(-740924770)
                        eq.a_2.a(-1200406882668159L)
                        boxContent.a(boxScope, composer, 6)
                    }
                    // q(false) closes the group from a0, whichever path ran, and q(true) closes
                    // the box node.
                    composer.q(false)
                    composer.q(true)
                } else {
                    composer.U()
                }
                return unit
            }
            12 -> {
                val viewModel = captured as d1_2
                val modifier = first as s_2
                val composer = second as h0_2
                val changed = third as Int
                eq.a_2.a(-1354437294804607L)
                // Same 0x11 skip rule as kind 2: only changed = 16 (bit 4 set, bit 0 clear) lets R
                // skip.
                val shouldCompose = (changed and 0x11) != 16
                if (composer.R(changed and 1, shouldCompose)) {
                    val padded = d2.d_2.B(b_2.b(baseModifier, 1.0f), 24f, 0.0f, 2)
                    val centerHorizontally = w3.b_2.n
                    eq.a_2.a(-1355025705324159L)
                    val columnPolicy = y_2.a(k_2.b, centerHorizontally, composer, 48)
                    eq.a_2.a(-1355493856759423L)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = w3.a_2.d(composer, padded)
                    val nodeFactory = x4.g_2.b
                    eq.a_2.a(-1355850339044991L)
                    // Emit the column layout node
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = x4.g_2.f
                    r_2.C(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = x4.g_2.e
                    r_2.C(composer, localMap, setLocalMap)
                    val hash: Int = compositeKeyHash
                    val setKeyHash = x4.g_2.g
                    r_2.C(composer, hash, setKeyHash)
                    val hashUpdate = x4.g_2.h
                    r_2.y(composer, hashUpdate)
                    val setModifier = x4.g_2.d
                    r_2.C(composer, materialized, setModifier)
                    eq.a_2.a(-1356202526363263L)
                    eq.a_2.a(-1356322785447551L)
                    val gap = 12f
                    d2.d_2.i(composer, b_2.c(baseModifier, gap))
                    // Draws the view model's part through y0_2.l with a full-width modifier and
                    // flag 48, between two 12-unit gaps.
                    y0_2.l(48, composer, b_2.b(baseModifier, 1.0f), viewModel)
                    val selectedRange = viewModel.d
                    d2.d_2.i(composer, b_2.c(baseModifier, gap))
                    val rowModifier = b_2.b(baseModifier, 1.0f)
                    eq.a_2.a(-1356640613027455L)
                    val rowPolicy = f2_2.a(k_2.a, w3.b_2.j, composer, 0)
                    eq.a_2.a(-1357087289626239L)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocalMap = composer.l()
                    // The row is opened through b1_2.w rather than the d0 call used for the
                    // column. The two q(true) calls at the end close the row and then the column.
                    val rowMaterialized = b1_2.w(composer, rowModifier, -1357443771911807L, composer)
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    r_2.C(composer, rowPolicy, setMeasurePolicy)
                    r_2.C(composer, rowLocalMap, setLocalMap)
                    ai.j_2.u(rowKeyHash, composer, setKeyHash, composer, hashUpdate)
                    r_2.C(composer, rowMaterialized, setModifier)
                    eq.a_2.a(-1357795959230079L)
                    eq.a_2.a(-1357907628379775L)
                    val current = selectedRange.value as x_2?
                    var endText: String? = null
                    // startText stays null when there is no range or its b is null. Otherwise
                    // am.c_2.a turns b into text.
                    val rangeStart = current?.b
                    val startText: String? = if (rangeStart != null) {
                        am.c_2.a(rangeStart)
                    } else {
                        null
                    }
                    val startLabel = n0.e(oi.n.u0.value as aq.h0_2, composer)
                    val weighted = i2_2.a(1.0f)
                    val fieldHeight = 56f
                    // Both date fields get the same i2_2.a(1.0f) modifier at height 56, with a
                    // 16-unit spacer between them.
                    y0_2.F(0, composer, startText, startLabel, b_2.c(weighted, fieldHeight))
                    d2.d_2.i(composer, b_2.m(baseModifier, 16f))
                    // endText is set only when a range exists and its c is non-null. A range with
                    // only a start leaves the end field with null text.
                    val latest = selectedRange.value as x_2?
                    if (latest != null) {
                        val rangeEnd = latest.c
                        if (rangeEnd != null) {
                            endText = am.c_2.a(rangeEnd)
                        }
                    }
                    y0_2.F(0, composer, endText, n0.e(oi.n.v0.value as aq.h0_2, composer), b_2.c(i2_2.a(1.0f), fieldHeight))
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.U()
                }
                return unit
            }
            13 -> {
                val viewHolder = captured as m1_2
                val constraintsScope = first as d2.x_2
                val composer = second as h0_2
                var changed = third as Int
                val constraints = constraintsScope.b
                eq.a_2.a(-1457550869646975L)
                if ((changed and 6) == 0) {
                    changed = changed or if (!composer.f(constraintsScope)) 2 else changedFlag
                }
                if (composer.R(changed and 1, (changed and 0x13) != 18)) {
                    // -1 = MATCH_PARENT when bounded, -2 = WRAP_CONTENT otherwise
                    val width = if (u5.a_2.f(constraints)) -1 else -2
                    val height = if (u5.a_2.e(constraints)) -1 else -2
                    val params = FrameLayout.LayoutParams(width, height)
                    eq.a_2.a(-1458130690231935L)
                    // The view factory built by y1_2(2, params, viewHolder) is stored and rebuilt
                    // when composer.h reports the params changed, when composer.f reports the
                    // holder changed, or when the slot is empty.
                    val inputsChanged = composer.h(params) or composer.f(viewHolder)
                    var factory = composer.M()
                    if (inputsChanged || factory === emptyValue) {
                        factory = y1_2(2, params, viewHolder)
                        composer.k0(factory)
                    }
                    // x5.k_2.a receives the factory, base modifier p_2.a, no third value, flags 48
                    // and 4.
                    x5.k_2.a(factory as rm.c_2<Any?, android.view.View>, p_2.a, null, composer, 48, 4)
                } else {
                    composer.U()
                }
                return unit
            }
            14 -> {
                val shimmer = captured as t1.h0_2
                val columnScope = first as b0_2
                val composer = second as h0_2
                var changed = third as Int
                eq.a_2.a(-266779776765567L)
                if ((changed and 6) == 0) {
                    changed = changed or if (!composer.f(columnScope)) 2 else changedFlag
                }
                val shouldCompose = (changed and 0x13) != 18
                val skipFlag = changed and 1
                if (composer.R(skipFlag, shouldCompose)) {
                    val outerPadding = 16f
                    d2.d_2.i(composer, b_2.c(baseModifier, outerPadding))
                    val headerModifier = d2.d_2.B(b_2.b(baseModifier, 1.0f), outerPadding, 0.0f, 2)
                    val spaceBetween = k_2.d
                    eq.a_2.a(-267681719897727L)
                    val top = w3.b_2.j
                    // The header row spreads its children with k_2.d and aligns them to w3.b_2.j,
                    // so the text column and the round frame sit at opposite ends.
                    val headerPolicy = f2_2.a(spaceBetween, top, composer, 6)
                    eq.a_2.a(-268128396496511L)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val headerMaterialized = w3.a_2.d(composer, headerModifier)
                    val nodeFactory = x4.g_2.b
                    eq.a_2.a(-268484878782079L)
                    // Header row: text placeholders on the left, image placeholder on the right
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = x4.g_2.f
                    r_2.C(composer, headerPolicy, setMeasurePolicy)
                    val setLocalMap = x4.g_2.e
                    r_2.C(composer, localMap, setLocalMap)
                    val hash: Int = compositeKeyHash
                    val setKeyHash = x4.g_2.g
                    r_2.C(composer, hash, setKeyHash)
                    val hashUpdate = x4.g_2.h
                    r_2.y(composer, hashUpdate)
                    val setModifier = x4.g_2.d
                    r_2.C(composer, headerMaterialized, setModifier)
                    eq.a_2.a(-268837066100351L)
                    eq.a_2.a(-268948735250047L)
                    eq.a_2.a(-269219318189695L)
                    val topArrangement = k_2.b
                    val startAlignment = w3.b_2.m
                    // The text column stacks its children from the top with start alignment and
                    // holds an 80 by 8 line, a row of blocks, and a second line.
                    val textColumnPolicy = y_2.a(topArrangement, startAlignment, composer, 0)
                    eq.a_2.a(-269687469624959L)
                    val textColumnKeyHash = composer.T.hashCode()
                    val textColumnLocalMap = composer.l()
                    val textColumnMaterialized = w3.a_2.d(composer, baseModifier)
                    eq.a_2.a(-270043951910527L)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    r_2.C(composer, textColumnPolicy, setMeasurePolicy)
                    r_2.C(composer, textColumnLocalMap, setLocalMap)
                    ai.j_2.u(textColumnKeyHash, composer, setKeyHash, composer, hashUpdate)
                    r_2.C(composer, textColumnMaterialized, setModifier)
                    eq.a_2.a(-270396139228799L)
                    eq.a_2.a(-270516398313087L)
                    val lineHeight = 8f
                    val thinLine = b_2.c(baseModifier, lineHeight)
                    val lineWidth = 80f
                    // Every placeholder is drawn by y0_2.e with the shared shimmer, and its fourth
                    // argument is a distinct index: 0 here, then 1 to 7 further down.
                    y0_2.e(b_2.m(thinLine, lineWidth), null, shimmer, 0, 0L, 0L, composer, 3590, 50)
                    val gap = 12f
                    d2.d_2.i(composer, b_2.c(baseModifier, gap))
                    eq.a_2.a(-270898650402431L)
                    val chipRowPolicy = f2_2.a(k_2.a, top, composer, 0)
                    eq.a_2.a(-271345327001215L)
                    val chipRowKeyHash = composer.T.hashCode()
                    val chipRowLocalMap = composer.l()
                    val chipRowMaterialized = w3.a_2.d(composer, baseModifier)
                    eq.a_2.a(-271701809286783L)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    r_2.C(composer, chipRowPolicy, setMeasurePolicy)
                    r_2.C(composer, chipRowLocalMap, setLocalMap)
                    ai.j_2.u(chipRowKeyHash, composer, setKeyHash, composer, hashUpdate)
                    r_2.C(composer, chipRowMaterialized, setModifier)
                    eq.a_2.a(-272053996605055L)
                    eq.a_2.a(-272165665754751L)
                    val blockHeight = 48f
                    val firstBlock = b_2.c(baseModifier, blockHeight)
                    val blockWidth = 40f
                    // Three 40 by 48 blocks with indices 1, 2 and 3, separated by 12-unit
                    // horizontal spacers. The chip row is therefore 3 × 40 + 2 × 12 = 144 wide.
                    y0_2.e(b_2.m(firstBlock, blockWidth), null, shimmer, 1, 0L, 0L, composer, 3590, 50)
                    d2.d_2.i(composer, b_2.m(baseModifier, gap))
                    y0_2.e(b_2.m(b_2.c(baseModifier, blockHeight), blockWidth), null, shimmer, 2, 0L, 0L, composer, 3590, 50)
                    d2.d_2.i(composer, b_2.m(baseModifier, gap))
                    y0_2.e(b_2.m(b_2.c(baseModifier, blockHeight), blockWidth), null, shimmer, 3, 0L, 0L, composer, 3590, 50)
                    composer.q(true)
                    d2.d_2.i(composer, b_2.c(baseModifier, gap))
                    y0_2.e(b_2.m(b_2.c(baseModifier, lineHeight), lineWidth), null, shimmer, 4, 0L, 0L, composer, 3590, 50)
                    composer.q(true)
                    val imageFrame = b_2.i(baseModifier, 120f)
                    val circle = l2.f_2.a
                    // The 120 frame is clipped with circle shape l2.f_2.a and given a border of
                    // width 1 in theme color C with the same shape.
                    val framed = v1.n.g(i_2.b(imageFrame, circle), 1f, x6_2.a(composer).C, circle)
                    eq.a_2.a(-272543622876799L)
                    val framePolicy = d2.r_2.d(w3.b_2.a, false)
                    eq.a_2.a(-272943054835327L)
                    val frameKeyHash = composer.T.hashCode()
                    val frameLocalMap = composer.l()
                    val frameMaterialized = b1_2.w(composer, framed, -273299537120895L, composer)
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    r_2.C(composer, framePolicy, setMeasurePolicy)
                    r_2.C(composer, frameLocalMap, setLocalMap)
                    ai.j_2.u(frameKeyHash, composer, setKeyHash, composer, hashUpdate)
                    r_2.C(composer, frameMaterialized, setModifier)
                    eq.a_2.a(-273651724439167L)
                    eq.a_2.a(-273759098621567L)
                    // The 112 circle (index 5) is aligned in the box with w3.b_2.e, which leaves
                    // (120 − 112) / 2 = 4 units of frame on each side when centered.
                    y0_2.e(boxScope.a(b_2.i(baseModifier, 112f), w3.b_2.e), circle, shimmer, 5, 0L, 0L, composer, 3584, 48)
                    // Closes the frame box and then the header row, returning to the caller's
                    // column scope for the last two placeholders.
                    composer.q(true)
                    composer.q(true)
                    d2.d_2.i(composer, b_2.c(baseModifier, 24f))
                    // A full-width 48-high block (index 6), inset 16 on both sides like the
                    // header.
                    y0_2.e(
                        d2.d_2.B(b_2.b(b_2.c(baseModifier, blockHeight), 1.0f), outerPadding, 0.0f, 2),
                        null, shimmer, 6, 0L, 0L, composer, 3590, 50,
                    )
                    d2.d_2.i(composer, b_2.c(baseModifier, outerPadding))
                    // A line at 0.7 of the width and 8 high (index 7), aligned to the start
                    // through ai.j_2.r, then a final 16 spacer.
                    y0_2.e(
                        ai.j_2.r(startAlignment, d2.d_2.B(b_2.b(b_2.c(baseModifier, lineHeight), 0.7f), outerPadding, 0.0f, 2)),
                        null, shimmer, 7, 0L, 0L, composer, 3584, 50,
                    )
                    d2.d_2.i(composer, b_2.c(baseModifier, outerPadding))
                } else {
                    composer.U()
                }
                return unit
            }
            15 -> {
                return renderSection(first as s_2, second as h0_2, third as Int)
            }
            else -> {
                // Fallback branch for every kind not listed above: a scrollable column showing a
                // result held in state.
                val state = captured as t2_2<*>
                val padding = first as w1_2
                val composer = second as h0_2
                var changed = third as Int
                eq.a_2.a(-1479850339847807L)
                if ((changed and 6) == 0) {
                    changed = changed or if (!composer.f(padding)) 2 else changedFlag
                }
                val shouldCompose = (changed and 0x13) != 18
                val skipFlag = changed and 1
                if (composer.R(skipFlag, shouldCompose)) {
                    // Applies the incoming padding to the full-size modifier b_2.c before the 24
                    // side inset, so the content stays clear of whatever that padding reserves.
                    val padded = d2.d_2.y(b_2.c, padding)
                    val horizontalPadding = 24f
                    // v1.n.s makes the column scroll with the state from v1.n.r(composer) and
                    // true, so a long list does not get cut off.
                    val scrollable = v1.n.s(d2.d_2.B(padded, horizontalPadding, 0.0f, 2), v1.n.r(composer), true)
                    val centerHorizontally = w3.b_2.n
                    eq.a_2.a(-1480550419517055L)
                    val columnPolicy = y_2.a(k_2.b, centerHorizontally, composer, 48)
                    eq.a_2.a(-1481018570952319L)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = w3.a_2.d(composer, scrollable)
                    val nodeFactory = x4.g_2.b
                    eq.a_2.a(-1481375053237887L)
                    // Emit the scrollable column layout node
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    r_2.C(composer, columnPolicy, x4.g_2.f)
                    r_2.C(composer, localMap, x4.g_2.e)
                    r_2.C(composer, compositeKeyHash, x4.g_2.g)
                    r_2.y(composer, x4.g_2.h)
                    r_2.C(composer, materialized, x4.g_2.d)
                    eq.a_2.a(-1481727240556159L)
                    eq.a_2.a(-1481847499640447L)
                    d2.d_2.i(composer, b_2.c(baseModifier, horizontalPadding))
                    v1.n.c(
                        n.a(oi.e_2.r0.value as aq.g_2, composer), null,
                        b_2.b(baseModifier, 1.0f), null, null, 0.0f, null, composer, 440,
                        120,
                    )
                    d2.d_2.i(composer, b_2.c(baseModifier, horizontalPadding))
                    val title = n0.e(oi.n.c0.value as aq.h0_2, composer)
                    val titleStyle = q0_2.a(x6_2.d(composer).r, 0L, 0L, null, null, sf_2.d(0), 0L, null, 0, 0L, null, 16777087)
                    o5_2.b(title, null, x6_2.a(composer).u, 0L, 0L, t5.k_2(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 130042)
                    // Only a zl.k_2 value shows the message and list. Any other value, including
                    // null, gets an empty group with its own key, so the column holds just the
                    // image and title.
                    if (state.value is zl.k_2) {
                        composer.a0(-476943471)
                        eq.a_2.a(-1482371485650559L)
                        val messageResource = oi.n.b0.value as aq.h0_2
                        // The message resource gets one format argument, the loaded value's a.
                        val formatArgs = arrayOfNulls<Any>(1)
                        val loaded = state.value as zl.k_2
                        formatArgs[0] = loaded.a
                        val message = n0.f(messageResource, formatArgs, composer)
                        val messageStyle = x6_2.d(composer).b
                        o5_2.b(
                            message, null, x6_2.a(composer).y, 0L, 0L, t5.k_2(3), 0L, 0, false, 0, 0, messageStyle, composer, 0,
                            130042,
                        )
                        d2.d_2.i(composer, b_2.c(baseModifier, 40f))
                        val listHeader = n0.e(j_2.X.value as aq.h0_2, composer)
                        val headerModifier = b_2.b(baseModifier, 1.0f)
                        val headerStyle = x6_2.d(composer).b
                        o5_2.b(
                            listHeader, headerModifier, x6_2.a(composer).y, 0L, 0L, t5.k_2(5), 0L, 0, false, 0, 0, headerStyle, composer, 48,
                            130040,
                        )
                        d2.d_2.i(composer, b_2.c(baseModifier, 16f))
                        val loadedAgain = state.value as zl.k_2
                        // b of the loaded value must be a List of String. The rows are built
                        // exactly like those in renderSection.
                        for (label in loadedAgain.b as List<String>) {
                            val rowModifier = b_2.b(baseModifier, 1.0f)
                            val centerVertically = w3.b_2.k
                            eq.a_2.a(-1483642795970175L)
                            val rowPolicy = f2_2.a(k_2.a, centerVertically, composer, 48)
                            eq.a_2.a(-1484089472568959L)
                            val rowKeyHash = composer.T.hashCode()
                            val rowLocalMap = composer.l()
                            val rowMaterialized = w3.a_2.d(composer, rowModifier)
                            val rowNodeFactory = x4.g_2.b
                            eq.a_2.a(-1484445954854527L)
                            // Emit the row layout node for one bullet entry
                            composer.d0()
                            if (composer.S) {
                                composer.k(rowNodeFactory)
                            } else {
                                composer.n0()
                            }
                            r_2.C(composer, rowPolicy, x4.g_2.f)
                            r_2.C(composer, rowLocalMap, x4.g_2.e)
                            r_2.C(composer, rowKeyHash, x4.g_2.g)
                            r_2.y(composer, x4.g_2.h)
                            r_2.C(composer, rowMaterialized, x4.g_2.d)
                            eq.a_2.a(-1484798142172799L)
                            eq.a_2.a(-1484909811322495L)
                            val bulletColor = x6_2.a(composer).y
                            val bulletSize = 12f
                            val bulletModifier = b_2.i(baseModifier, bulletSize)
                            eq.a_2.a(-1485412322496127L)
                            val colorChanged = composer.e(bulletColor)
                            var drawBullet = composer.M()
                            if (colorChanged || drawBullet === emptyValue) {
                                drawBullet = zl.a_2(bulletColor, 1)
                                composer.k0(drawBullet)
                            }
                            v1.n.b(bulletModifier, drawBullet as rm.c_2<Any?, Unit>, composer, 6)
                            d2.d_2.i(composer, b_2.m(baseModifier, bulletSize))
                            val labelStyle = x6_2.d(composer).c
                            o5_2.b(label, null, x6_2.a(composer).y, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 131066)
                            composer.q(true)
                            d2.d_2.i(composer, b_2.c(baseModifier, 8f))
                        }
                        composer.q(false)
                    } else {
                        composer.a0(-475457765)
                        composer.q(false)
                    }
                    composer.q(true)
                } else {
                    composer.U()
                }
                return unit
            }
        }
    }
}
