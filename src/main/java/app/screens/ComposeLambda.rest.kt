// More of app.screens.ComposeLambda (ComposeLambda.kt): the kinds that can't compile yet, kept
// verbatim in a fragment of the class as it stood (kind 0 is back in the class). Until
// what they need comes in, this file is listed in compile-excludes.txt and ComposeLambda throws for
// these kinds: the screens, buttons, rows and icons they call (SecondaryScreen, PrimaryScreen,
// EntryRow, AppButton, IconView, TextAction, ResourceIcon, FormViewModel, ...) and the text,
// player and scroll classes are declared nowhere (invented or obfuscated names). Kind 12 is the
// restart of AttendanceScreens.ContentBox (its WebContent and WebController are that function and
// its content slot under other names).
/*
 * Dispatches one two-argument callback to a behaviour chosen by kind. first and second are
 * captured values, and p1 and p2 are call arguments, each cast to the type that kind expects.
 * Kinds 0, 1 and 3 re-run whole screens with fixed flags from r_2.F. Other kinds draw buttons,
 * rows and icons, fill a text menu, shift offsets or scroll positions, or read player events. Any
 * kind outside 0 to 17 runs the form button branch, and a captured value of the wrong type fails
 * at its cast with ClassCastException.
 */
package app.screens

import app.lambda.i0_2
import app.lambda.z_2

import aa.i_2

import android.content.Context
import android.os.Build

import common.ScreenInsets

import components.AppButton
import components.ButtonSize
import components.ButtonVariant
import components.EntryRow
import components.IconView
import components.ListEntry
import components.WebContent
import components.WebController
import components.baseOffset

import app.attendance.a1_2
import app.attendance.f1_2
import app.attendance.h0_2
import app.attendance.k_2
import app.attendance.r_2
import app.attendance.t2_2

import form.FormLambda
import form.FormLoading
import form.FormState
import form.FormViewModel

import `in`.c0_2

import kotlin.jvm.internal.Ref

import primary.PrimaryScreen
import primary.PrimaryViewModel

import res.Strings

import app.http.n0

import secondary.SecondaryScreen
import secondary.SecondaryViewModel

import strings.StringDecoder

import text.units.m_2

import w3.p_2
import w3.s_2

import widgets.ResourceIcon
import widgets.TextAction

import x2.w_2

import app.scroll.q2_2

class ComposeLambda(val kind: Int, val first: Any?, val second: Any?) : (Any?, Any?) -> Unit {

    // The changed flags are not kept; the callbacks pass fixed flags.
    constructor(first: Any?, second: Any?, changed: Int, kind: Int) : this(kind, first, second)

    override fun invoke(p1: Any?, p2: Any?) {
        // empty is the sentinel that marks an unfilled remembered slot; modifierCompanion is the
        // base for the modifiers of kind 5 and the form branch.
        val empty = k_2.a
        val modifierCompanion = p_2.a
        when (kind) {
            1 -> {
                SecondaryScreen(first as SecondaryViewModel, second as ScreenInsets, p1 as h0_2, r_2.F(9))
            }
            2 -> {
                val manager = first as w_2
                val scope = second as c0_2
                val menu = p1 as o2.a_2
                val context = p2 as Context
                val editable = manager.m()
                val fieldState = manager.a
                val text = fieldState.d().c
                val selection = fieldState.d().d
                val toolbar = manager.h
                val action = i0_2(manager, scope, context, 18)
                val localMenu = z_2.a
                // n2.a_2.a runs exactly when text is non-null. On API 28 or later with a toolbar
                // of type a3.w_2, the toolbar fills the menu; otherwise action is invoked directly
                // on it.
                if (Build.VERSION.SDK_INT >= 28 && text != null && toolbar != null && toolbar is a3.w_2) {
                    toolbar.b(menu, text, selection, action)
                    n2.a_2.a(menu, context, editable, text, selection)
                } else {
                    action.invoke(menu)
                    if (text != null) {
                        n2.a_2.a(menu, context, editable, text, selection)
                    }
                }
            }
            3 -> {
                PrimaryScreen(first as PrimaryViewModel, second as ScreenInsets, p1 as h0_2, r_2.F(9))
            }
            4 -> {
                EntryRow(r_2.F(49), p1 as h0_2, second as s_2, first as ListEntry)
            }
            5 -> {
                val onSelect = first as (ListEntry) -> Unit
                val entry = second as ListEntry
                val composer = p1 as h0_2
                val intValue = p2 as Int
                StringDecoder.decode(-1358272700599935L)
                // p2 carries the flags: for example, intValue 2 makes the second argument false,
                // while 3 makes it true.
                if (composer.R(intValue and 1, (intValue and 3) != 2)) {
                    StringDecoder.decode(-1358929830596223L)
                    // or does not short-circuit, so both composer.f and composer.h always run, and
                    // click is rebuilt if either onSelect or entry changed.
                    val changed = composer.f(onSelect) or composer.h(entry)
                    var click = composer.M()
                    if (changed || click === empty) {
                        click = r2.d_2(24, onSelect, entry)
                        composer.k0(click)
                    }
                    AppButton(
                        click as r2.d_2,
                        d2.d_2.B(androidx.compose.foundation.layout.b_2.b(modifierCompanion, 1.0f), 24.0f, 0.0f, 2),
                        n0.e(Strings.primaryAction(), composer), null, false, ButtonVariant.Primary, ButtonSize.M,
                        null, false, composer, 14155824, 824
                    )
                } else {
                    composer.U()
                }
            }
            6 -> {
                val direction = first as m_2
                val offset = second as f1_2
                val floatValue = p2 as Float
                val offsetBase = baseOffset
                // For example, with offset.h() at 10 and floatValue 3, Ltr gives 13 and any other
                // direction gives 7.
                offset.i(offset.h() + if (direction != m_2.Ltr) -floatValue else floatValue)
            }
            7 -> {
                (first as f8.s_2).o(second as p3.e_2, p1 as h0_2, r_2.F(7))
            }
            8 -> {
                (first as b1.e_2).o(second as p3.e_2, p1 as h0_2, r_2.F(7))
            }
            9 -> {
                (first as i_2).o(second as p3.e_2, p1 as h0_2, r_2.F(7))
            }
            10 -> {
                val player = first as j8.r_2
                val duration = second as a1_2<Any?>
                val events = p2 as c8.m0_2
                val flags = intArrayOf(4)
                val flagSet = events.a
                // Only reacts when flag 4 is set in the events.
                if (flagSet.a.get(flags[0])) {
                    StringDecoder.decode(-1444648787889791L)
                    val list = ArrayList<Int>()
                    // An empty set gives the range 0..-1, so the loop adds nothing.
                    for (index in 0..flagSet.a.size() - 1) {
                        list.add(flagSet.a(index))
                    }
                    list.joinToString()
                    val exoPlayer = player as j8.c0_2
                    exoPlayer.n()
                    // The duration state is written only with a positive m(), so a zero or
                    // negative reading leaves the previous value in place.
                    if (exoPlayer.m() > 0L) {
                        duration.value = exoPlayer.m()
                    }
                    return
                }
            }
            11 -> {
                IconView(first as s_2, second as v2.p_2, p1 as h0_2, r_2.F(7))
            }
            12 -> {
                WebContent(first as s_2, second as WebController, p1 as h0_2, r_2.F(1))
            }
            13 -> {
                (first as y1.d_2).a(second as y1.c_2, p1 as h0_2, r_2.F(1))
            }
            14 -> {
                TextAction(first as String, second as () -> Unit, p1 as h0_2, r_2.F(1))
            }
            15 -> {
                ResourceIcon(first as s_2, second as an.g_2, p1 as h0_2, r_2.F(1))
            }
            16 -> {
                val animation = first as z1.o
                val last = second as Ref.FloatRef
                // The value passed to animation.a is recorded in last, so later calls can compare
                // against it.
                val floatValue = p1 as Float
                animation.a(floatValue, p2 as Float)
                last.element = floatValue
            }
            17 -> {
                val last = first as Ref.FloatRef
                val scroller = second as q2_2
                val floatValue = p1 as Float
                val previous = last.element
                // Only the delta since the last value goes to scroller.a. For example, with last
                // 10 and p1 25 the delta is 15; if scroller.a returns 5, last becomes 15, so the
                // next delta again includes the 10 that was not returned.
                last.element = scroller.a(floatValue - previous) + previous
            }
            else -> {
                val viewModel = first as FormViewModel
                val state = second as t2_2<*>
                val composer = p1 as h0_2
                val intValue = p2 as Int
                StringDecoder.decode(-1478866792337023L)
                if (composer.R(intValue and 1, (intValue and 3) != 2)) {
                    // The modifier is rebuilt on every composition that is not skipped; unlike
                    // click, it is not remembered.
                    val modifier = d2.d_2.I(
                        d2.d_2.C(
                            d2.d_2.B(androidx.compose.foundation.layout.b_2.b(modifierCompanion, 1.0f), 24.0f, 0.0f, 2),
                            0.0f, 8.0f, 0.0f, 16.0f, 5
                        ),
                        d2.d_2.i
                    )
                    val text = n0.e(Strings.primaryActionLazy.value as aq.h0_2, composer)
                    val variant = ButtonVariant.Primary
                    val size = ButtonSize.M
                    // A null state value is not FormLoading, so the button shows as loading only
                    // for that exact state.
                    val loading = (state.value as FormState?) is FormLoading
                    StringDecoder.decode(-1479541102202495L)
                    val changed = composer.h(viewModel)
                    var click = composer.M()
                    // FormLambda kind 0 is remembered per viewModel and rebuilt only when
                    // composer.h reports a change.
                    if (changed || click === empty) {
                        click = FormLambda(0, viewModel)
                        composer.k0(click)
                    }
                    // This uses the same variant and size as kind 5, but passes the loading flag
                    // and different flag constants.
                    AppButton(click as FormLambda, modifier, text, null, loading, variant, size, null, false, composer, 14155776, 792)
                } else {
                    composer.U()
                }
            }
        }
    }
}
