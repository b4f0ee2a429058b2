// More of app.core6.MultiCaseFunction (MultiCaseFunction.kt): its kinds 0-11 and the constructor for kind 11, kept
// verbatim in the class as it stood until what they need comes in; meanwhile MultiCaseFunction falls to its default
// branch for them.
// - 0: RoomLocation (declared nowhere)
// - 1-10: library copies under invented names (ql, vi, zm, w2, y4, u3, v4, i4, f3, w3, zd, c3, r4, z1, in, ...)
// - 11 and the constructor: app.checkin.effects.UpdateViewModel/UpdateComposables (UpdateComposables.kt is still listed)
package app.core6

import app.checkin.effects.UpdateComposables
import app.checkin.effects.UpdateViewModel
import app.map.AttendanceScreens
import app.map.ButtonElevation
import app.map.ButtonStyle
import app.map.PromptActionCallback
import app.recording.EventCallback
import app.recording.RecordingViewModel
import app.resources.DrawableResources
import app.resources.StringResources
import strings.StringDecoder

/**
 * Two-argument function whose behaviour is chosen by tag. captured holds the state for that branch
 * and is cast to a different type in each one.
 */
class MultiCaseFunction(private val tag: Int, private val captured: Any) : rm.e_2 {
    /**
     * Always selects branch 11, with the view model as the captured value.
     */
    constructor(viewModel: UpdateViewModel, i: Int) : this(11, viewModel)


    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (tag) {
            0 -> {
                // Keeps the newer location. On equal timestamps the candidate wins, and a null
                // candidate yields the fallback.
                val fallback = captured as RoomLocation
                val key = p1 as String
                val candidate = p2 as RoomLocation?
                return if (candidate != null && candidate.timestamp() >= fallback.timestamp()) candidate else fallback
            }

            1 -> {
                val delay = captured as ql.w_2
                val retry = p1 as vi.r0_2
                val attempt = p2 as Int
                // Honours a Retry-After header given in seconds
                val retryAfter = retry.a?.a()?.e("Retry-After")?.let { zm.u_2.s(it) }?.let { it * 1000 }
                // Waits for whichever is larger, the computed delay or Retry-After. For example, a
                // computed 2000 and a header of 5 (5 * 1000 = 5000) gives 5000. Without the
                // header, the computed delay is used.
                return Math.max((delay.invoke(retry, attempt) as Number).toLong(), retryAfter ?: 0L)
            }

            2 -> {
                val field = captured as w2.h0_2
                val event = p1 as y4.z0_2
                p2 as y4.a1_2
                field.f1()
                field.s.d()
                // The first pass only checks whether any item has text. When none does, text stays
                // null and nothing is passed on.
                var has_valid_content = false
                var i = 0
                var cnt8 = event.a.itemCount
                while (i < cnt8) {
                    val i1 = i++
                    has_valid_content = if (!has_valid_content) {
                        if (event.a.getItemAt(i1).text != null) true else false
                    } else {
                        true
                    }
                }
                // Texts are joined with a newline only between items that have text. For example,
                // "a", null, "b" gives "a\nb".
                val text = if (has_valid_content) {
                    var sb = StringBuilder()
                    var is_text_created = false
                    i = 0
                    cnt8 = event.a.itemCount
                    while (i < cnt8) {
                        val i1 = i++
                        event.a.getItemAt(i1).text?.let {
                            if (is_text_created) {
                                sb.append("\n")
                            }
                            is_text_created = true
                            sb.append(it)
                        }
                    }
                    sb.toString()
                } else {
                    null
                }
                x1.a_2.a(field)
                if (text != null) {
                    w2.u0_2.h(field.q, text, null, false, 14)
                }
                return true
            }

            3 -> {
                val observers = captured as wn.r_2
                val p2Arg = p2 as Boolean
                // Each observer gets p1 and whether p2 differs from its stored value for p1. A
                // missing value counts as false.
                for (v in observers.b as Set<un.m0_2>) {
                    val newEvaluatedValue = v.a.a.get(p1) == true
                    v.a.b(p1, p2Arg != newEvaluatedValue)
                }
                return Unit
            }

            4 -> {
                val activeCaptured = captured as r4.b0_2
                val h0Composer = p1 as f3.h0_2
                val compositionInt = p2 as Int
                if (h0Composer.R(compositionInt and 1, (compositionInt and 3) != 2)) {
                    val isActive = (activeCaptured.c as f3.t2_2).value as Boolean
                    c3.u0_2.a(
                        aq.n.a(
                            if (isActive) DrawableResources.activeIcon.value as aq.g_2
                            else DrawableResources.inactiveIcon.value as aq.g_2,
                            h0Composer
                        ),
                        StringDecoder.decode(-223692664852095L), null, 0L, h0Composer, 56, 12
                    )
                } else {
                    h0Composer.U()
                }
                return Unit
            }
            5 -> {
                val activeCaptured = captured as RecordingViewModel
                val h0Composer = p1 as f3.h0_2
                val compositionInt = p2 as Int
                if (h0Composer.R(compositionInt and 1, (compositionInt and 3) != 2)) {
                    val changeVal = h0Composer.h(activeCaptured)
                    var pressState = h0Composer.M()
                    // A new EventCallback is built only when changeVal is true or pressState is
                    // f3.k_2.a. Otherwise the one returned by M is reused.
                    if (changeVal || pressState === f3.k_2.a) {
                        pressState = EventCallback(activeCaptured, 0)
                        h0Composer.k0(pressState)
                    }
                    val modifierVal = androidx.compose.foundation.layout.b_2.b(w3.p_2.a, 1.0f)
                    val mapLabelState = rh.n0.e(StringResources.singleButtonLabel.value as aq.h0_2, h0Composer)
                    AttendanceScreens.AppButton(
                        pressState as rm.a_2,
                        modifierVal,
                        mapLabelState,
                        null,
                        false,
                        ButtonStyle.Primary,
                        ButtonElevation.M,
                        null,
                        false,
                        h0Composer,
                        14155824,
                        824
                    )
                } else {
                    h0Composer.U()
                }
                return Unit
            }

            6 -> {
                val cap = captured as PromptActions
                val comp = p1 as f3.h0_2
                val cInt = p2 as Int
                if (comp.R(cInt and 1, (cInt and 3) != 2)) {
                    val base = w3.p_2.a
                    val rowModifier = d2.d_2.B(androidx.compose.foundation.layout.b_2.b(base, 1.0f), 16.0f, 0.0f, 2)
                    val alignment = w3.b_2.k
                    val measurePolicy = d2.f2_2.a(d2.k_2.a, alignment, comp, 48)
                    val keyHash = comp.T.hashCode()
                    val locals = comp.l()
                    val materialized = w3.a_2.d(comp, rowModifier)
                    val factory = x4.g_2.b
                    // Emits the row node that holds both buttons
                    comp.d0()
                    if (comp.S) {
                        comp.k(factory)
                    } else {
                        comp.n0()
                    }
                    f3.r_2.C(comp, measurePolicy, x4.g_2.f)
                    f3.r_2.C(comp, locals, x4.g_2.e)
                    f3.r_2.C(comp, keyHash, x4.g_2.g)
                    f3.r_2.y(comp, x4.g_2.h)
                    f3.r_2.C(comp, materialized, x4.g_2.d)
                    val empty = f3.k_2.a
                    val primaryChanged = comp.h(cap)
                    var onPrimary = comp.M()
                    // The two buttons each keep their own callback: index 0 for the primary button
                    // and 1 for the outline button.
                    if (primaryChanged || onPrimary === empty) {
                        onPrimary = PromptActionCallback(cap, 0)
                        comp.k0(onPrimary)
                    }
                    val primaryLabel = rh.n0.e(StringResources.primaryButtonLabel.value as aq.h0_2, comp)
                    AttendanceScreens.AppButton(onPrimary as rm.a_2, d2.i2_2.a(1.0f), primaryLabel, null, false, ButtonStyle.Primary, ButtonElevation.M, null, false, comp, 14155776, 824)
                    // Spacer of 8 placed between the primary and outline buttons.
                    d2.d_2.i(comp, androidx.compose.foundation.layout.b_2.m(base, 8.0f))
                    val outlineChanged = comp.h(cap)
                    var onOutline = comp.M()
                    if (outlineChanged || onOutline === empty) {
                        onOutline = PromptActionCallback(cap, 1)
                        comp.k0(onOutline)
                    }
                    val outlineLabel = rh.n0.e(StringResources.outlineButtonLabel.value as aq.h0_2, comp)
                    AttendanceScreens.AppButton(onOutline as rm.a_2, d2.i2_2.a(1.0f), outlineLabel, null, false, ButtonStyle.Outline, ButtonElevation.M, null, false, comp, 14155776, 824)
                    comp.q(true)
                } else {
                    comp.U()
                }
                return Unit
            }

            7 -> {
                val list = captured as u3.o
                val gravity = p1 as Int
                val state = p2 as v4.y_2
                list.set(gravity, state)
                return Unit
            }

            8 -> {
                val act = captured as i4.a_2
                val comp = p1 as f3.h0_2
                val changed = p2 as Int
                if (comp.R(changed and 1, (changed and 3) != 2)) {
                    val rnTag = StringDecoder.decode(-1421511799066239L)
                    val mod = androidx.compose.foundation.layout.b_2.i(w3.p_2.a, 16.0f)
                    val theme = zd.x6_2.a(comp).y
                    c3.u0_2.a(act, rnTag, mod, theme, comp, 440, 0)
                } else {
                    comp.U()
                }
                return Unit
            }

            9 -> {
                val ref = captured as kotlin.jvm.internal.Ref.FloatRef
                val captured_array = p1 as r4.u_2
                val captured_i = p2 as Float
                captured_array.a()
                // Only the most recent p2 is kept in ref.
                ref.element = captured_i
                return Unit
            }

            10 -> {
                val target = captured as z1.c3_2
                val first = p1 as Float
                val second = p2 as Float
                `in`.g0_2.A(target.O0(), null, null, z1.b3_2(target, first, second, null), 3)
                // Always reports true once the call has been issued.
                return true
            }

            11 -> {
                val update_func = captured as UpdateViewModel
                val composer = p1 as f3.h0_2
                p2 as Int
                UpdateComposables.UpdateContent(
                    update_func, composer, f3.r_2.F(9)
                )
                return Unit
            }

        }
    }
}
