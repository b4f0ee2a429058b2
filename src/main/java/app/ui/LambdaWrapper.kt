/*
 * Runs one of twenty-nine behaviours behind a single two-argument function type, chosen by the
 * integer kind. Two values are captured when the object is built, and two more are supplied on
 * each call. invoke switches on kind and casts all four values to the types that branch expects.
 * It then either forwards them to another function or runs layout, caching and player-state logic
 * inline. Most branches take a value cast to f3.h0_2 plus an Int flag word and return Unit, while
 * kinds 9, 16 and 26 return a computed result instead. Kind 9 builds a new kind-10 instance and
 * hands it on, so those two branches work as a pair.
 */
package app.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import app.auth2.EventDispatcher
import app.auth2.LoginState
import app.auth2.LoginViewModel
import app.checkin.ui.EventCallback
import app.checkin.ui.RoomPrimaryState
import app.checkin.ui.RoomSecondaryState
import app.checkin.ui.RoomState
import app.checkin.ui.RoomViewModel
import app.map.AttendanceScreens
import app.map.ButtonElevation
import app.map.ButtonStyle
import app.core6.PermissionController
import app.core6.ScreenHelpers
import app.core6.ThemeMode
import app.feed.FeedActionLambda
import app.feed.FeedComponents
import app.feed.FeedViewModel
import app.resources.DrawableResources
import app.resources.StringResources
import app.screen.FeedScopeProvider
import app.setup.StringDecoder
import app.upload.PermissionsModel
import app.upload.PermissionsScreen
import app.animation.a4_2
import app.animation.d5_2
import app.animation.v2_2
import app.layout.f2_2
import app.layout.i2_2
import app.layout.j2_2
import app.layout.w1_2
import app.attendance.e2_2
import app.attendance.t2_2
import app.attendance.u1_2
import h2.j1_2
import v4.s1_2
import app.registry.jg_2
import app.registry.qe_2

/**
 * Composable content and callbacks bundled with their captured values; [kind] selects which one runs.
 */
class LambdaWrapper(val kind: Int, first: Any?, second: Any?) : (Any?, Any?) -> Any? {

    /**
     * The two captured values are kept unchanged as receiver and argument, and each branch of
     * invoke decides how to cast them. The same slots therefore hold a modifier, a view model, a
     * content function or a state object depending on kind. The (label, content) constructor
     * stores content first and label second, which matches the casts in branch 11.
     */
    val receiver = first
    val argument = second

    /** The last but one value is ignored. */
    constructor(first: Any?, second: Any?, ignored: Int, kind: Int) : this(kind, first, second)

    /** Convenience constructor for kind 11: (String label, content function). */
    constructor(label: String, content: p3.e_2) : this(11, content, label)

    /**
     * Each branch casts receiver, argument, firstParam and secondParam itself. A mismatched kind
     * or argument type shows up as a ClassCastException at the first failing non-null cast. The
     * class has no mutable fields, so side effects come only from the called functions and the
     * objects passed in.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(firstParam: Any?, secondParam: Any?): Any? {
        // Kinds 0 to 28 have their own branches. Any other value, including a negative one, falls
        // through to the final else branch.
        when (kind) {
            0 -> {
                val modifier = receiver as w3.s_2
                val title = argument as String
                val composer = firstParam as f3.h0_2
                // The incoming flag word is not read here, but the cast still throws if
                // secondParam is not an Int. The branch passes its own fixed value through
                // f3.r_2.F instead.
                secondParam as Int
                PageComposables.showItemDetails(f3.r_2.F(55), composer, title, modifier)
                return Unit
            }
            1 -> {
                val scrollState = receiver as w1_2
                val content = argument as p3.e_2
                val composer = firstParam as f3.h0_2
                val maskedFlags = secondParam as Int
                // The test receives bit 0 of the flags and whether the low two bits differ from 2.
                // Flags 3 give (1, true) and flags 2 give (0, false). When it returns false the
                // branch calls composer.U() and emits nothing. The same test guards kinds 3, 4, 6,
                // 7, 8, 10, 11, 13, 15, 17, 21, 22, 25 and 27.
                if (composer.R(maskedFlags and 1, (maskedFlags and 3) != 2)) {
                    val pad0 = c3.j_2.a
                    val pad1 = c3.j_2.b
                    // The padded base modifier is built first and then passed together with
                    // scrollState to d2.d_2.y. The result is the modifier that gets materialized
                    // below.
                    val modifier = d2.d_2.y(
                        androidx.compose.foundation.layout.b_2.a(w3.p_2.a, pad0, pad1),
                        scrollState
                    )
                    val rowPolicy = f2_2.a(d2.k_2.c, w3.b_2.k, composer, 54)
                    // The hash, locals and materialized modifier are all read before d0() is
                    // called. They are written back with their own x4.g_2 keys after the S check.
                    val compositeHash = java.lang.Long.hashCode(composer.T)
                    val locals = composer.l()
                    val materialized = w3.a_2.d(composer, modifier)
                    // The steps from here to q(true) are repeated word for word in kinds 3, 4, 7
                    // and 11. Only the policy, the modifier and the content call differ between
                    // the copies, so a change to one copy likely belongs in all five.
                    composer.d0()
                    if (composer.S) {
                        composer.k(x4.g_2.b)
                    } else {
                        composer.n0()
                    }
                    f3.r_2.C(composer, rowPolicy, x4.g_2.f)
                    f3.r_2.C(composer, locals, x4.g_2.e)
                    f3.r_2.C(composer, compositeHash, x4.g_2.g)
                    f3.r_2.y(composer, x4.g_2.h)
                    f3.r_2.C(composer, materialized, x4.g_2.d)
                    // Content receives j2_2.a and the fixed value 6, not the incoming flags.
                    content.a(j2_2.a, composer, 6)
                    composer.q(true)
                } else {
                    composer.U()
                }
                return Unit
            }
            2 -> {
                val host = receiver as c3.a0_2
                val target = argument as ng.s_2
                val composer = firstParam as f3.h0_2
                secondParam as Int
                host.a(target, composer, f3.r_2.F(1))
                return Unit
            }
            3 -> {
                val title = receiver as ((Any?, Any?) -> Any?)?
                val content = argument as p3.e_2
                val composer = firstParam as f3.h0_2
                val currentFlags = secondParam as Int
                val startPadding = c3.h1_2.c
                if (composer.R(currentFlags and 1, (currentFlags and 3) != 2)) {
                    // The captured title is only tested for null. A null title gives a start
                    // padding of 0, and anything else gives c3.h1_2.c. The other three sides are
                    // passed as 0 along with the trailing 10.
                    val modifier = d2.d_2.C(
                        i2_2.a(1.0f),
                        if (title == null) 0f else startPadding,
                        0.0f,
                        0f,
                        0.0f,
                        10
                    )
                    val boxPolicy = d2.r_2.d(w3.b_2.a, false)
                    val compositeHash = java.lang.Long.hashCode(composer.T)
                    val locals = composer.l()
                    val materialized = w3.a_2.d(composer, modifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(x4.g_2.b)
                    } else {
                        composer.n0()
                    }
                    f3.r_2.C(composer, boxPolicy, x4.g_2.f)
                    f3.r_2.C(composer, locals, x4.g_2.e)
                    f3.r_2.C(composer, compositeHash, x4.g_2.g)
                    f3.r_2.y(composer, x4.g_2.h)
                    f3.r_2.C(composer, materialized, x4.g_2.d)
                    content.invoke(composer, 0)
                    composer.q(true)
                } else {
                    composer.U()
                }
                return Unit
            }
            4 -> {
                val content = receiver as p3.e_2
                val layoutParam = argument as v2_2
                val composer = firstParam as f3.h0_2
                val currentFlags = secondParam as Int
                if (composer.R(currentFlags and 1, (currentFlags and 3) != 2)) {
                    val boxPolicy = d2.r_2.d(w3.b_2.a, false)
                    val compositeHash = java.lang.Long.hashCode(composer.T)
                    val locals = composer.l()
                    // Unlike kinds 1, 3, 7 and 11, the bare base modifier is materialized with
                    // nothing added. Content then receives layoutParam with 6.
                    val materialized = w3.a_2.d(composer, w3.p_2.a)
                    composer.d0()
                    if (composer.S) {
                        composer.k(x4.g_2.b)
                    } else {
                        composer.n0()
                    }
                    f3.r_2.C(composer, boxPolicy, x4.g_2.f)
                    f3.r_2.C(composer, locals, x4.g_2.e)
                    f3.r_2.C(composer, compositeHash, x4.g_2.g)
                    f3.r_2.y(composer, x4.g_2.h)
                    f3.r_2.C(composer, materialized, x4.g_2.d)
                    content.a(layoutParam, composer, 6)
                    composer.q(true)
                } else {
                    composer.U()
                }
                return Unit
            }
            5 -> {
                val modifier = receiver as w3.s_2
                val content = argument as p3.e_2
                val composer = firstParam as f3.h0_2
                secondParam as Int
                // Forwards modifier and content straight to a4_2.c with its own fixed flag value.
                a4_2.c(modifier, content, composer, f3.r_2.F(1))
                return Unit
            }
            6 -> {
                val content = receiver as p3.e_2
                val handle = argument as d5_2
                val composer = firstParam as f3.h0_2
                val currentFlags = secondParam as Int
                // No layout is emitted here. Content is called directly with the captured handle
                // and 0.
                if (composer.R(currentFlags and 1, (currentFlags and 3) != 2)) {
                    content.a(handle, composer, 0)
                } else {
                    composer.U()
                }
                return Unit
            }
            7 -> {
                val callback = receiver as f3.a1_2
                val content = argument as p3.e_2
                val composer = firstParam as f3.h0_2
                val currentFlags = secondParam as Int
                if (composer.R(currentFlags and 1, (currentFlags and 3) != 2)) {
                    // The StateSetterLambda is built only when the value read back is identical to
                    // f3.k_2.a. There is no change check on callback, so the object stored first
                    // is reused on later passes.
                    var keyObj = composer.M()
                    if (keyObj === f3.k_2.a) {
                        keyObj = StateSetterLambda(callback, 2)
                        composer.k0(keyObj)
                    }

                    // The stored object is cast to a one-argument function and attached to the
                    // base modifier through v4.b0_2.m.
                    val modifier = v4.b0_2.m(w3.p_2.a, keyObj as (Any?) -> Any?)
                    val boxPolicy = d2.r_2.d(w3.b_2.a, false)
                    val compositeHash = java.lang.Long.hashCode(composer.T)
                    val locals = composer.l()
                    val materialized = w3.a_2.d(composer, modifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(x4.g_2.b)
                    } else {
                        composer.n0()
                    }
                    f3.r_2.C(composer, boxPolicy, x4.g_2.f)
                    f3.r_2.C(composer, locals, x4.g_2.e)
                    f3.r_2.C(composer, compositeHash, x4.g_2.g)
                    f3.r_2.y(composer, x4.g_2.h)
                    f3.r_2.C(composer, materialized, x4.g_2.d)
                    content.invoke(composer, 0)
                    composer.q(true)
                } else {
                    composer.U()
                }
                return Unit
            }
            8 -> {
                val icon = receiver as Void?
                val description = argument as String
                val composer = firstParam as f3.h0_2
                val changed = secondParam as Int
                StringDecoder.decode(-574063211957887L)
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Because receiver is cast to Void?, any non-null receiver fails that cast.
                    // The value passed on as i4.a_2? is therefore null here, alongside description
                    // and the fixed 384 and 8.
                    c3.u0_2.a(icon as i4.a_2?, description, w3.p_2.a, 0L, composer, 384, 8)
                } else {
                    composer.U()
                }
                return Unit
            }
            9 -> {
                val measurePolicy = receiver as v4.r0_2
                val content = argument as p3.e_2
                val scope = firstParam as s1_2
                val constraints = secondParam as u5.a_2
                // Builds d2.x_2 from scope and constraints.a, then wraps it with content in a new
                // kind-10 instance. That instance is passed through p3.e_2 and scope.i0 to
                // measurePolicy.a. The measure result is returned rather than Unit, and fresh
                // wrapper objects are created on every call.
                val resolved = d2.x_2(scope, constraints.a)
                val wrapped = LambdaWrapper(10, content, resolved)
                val composable = p3.e_2(-431986394, true, wrapped)
                return measurePolicy.a(scope, scope.i0(Unit, composable), constraints.a)
            }
            10 -> {
                val content = receiver as p3.e_2
                // Counterpart of kind 9, where receiver is the content and argument the d2.x_2
                // built there.
                val resolved = argument as d2.x_2
                val composer = firstParam as f3.h0_2
                val currentFlags = secondParam as Int
                if (composer.R(currentFlags and 1, (currentFlags and 3) != 2)) {
                    content.a(resolved, composer, 0)
                } else {
                    composer.U()
                }
                return Unit
            }
            11 -> {
                // This kind comes from the (label, content) constructor, so argument holds the
                // label and receiver the content.
                val text = argument as String
                val composable = receiver as p3.e_2
                val composer = firstParam as f3.h0_2
                val flags = secondParam as Int
                if (composer.R(flags and 1, (flags and 3) != 2)) {
                    // The semantics block is rebuilt when composer.f reports the text changed or
                    // the stored value is identical to f3.k_2.a. For example, a label going from
                    // "A" to "B" stores a new c3.z_2("B", 3), while an unchanged label reuses the
                    // stored block.
                    val changed = composer.f(text)
                    var semanticsBlock = composer.M()
                    if (changed || semanticsBlock === f3.k_2.a) {
                        semanticsBlock = c3.z_2(text, 3)
                        composer.k0(semanticsBlock)
                    }

                    // The block is cast to a one-argument function and attached to the base
                    // modifier by f5.o.a with false. The result becomes the modifier materialized
                    // below.
                    val semanticsModifier = f5.o.a(w3.p_2.a, false, semanticsBlock as (Any?) -> Any?)
                    val boxPolicy = d2.r_2.d(w3.b_2.a, false)
                    val compositeHash = java.lang.Long.hashCode(composer.T)
                    val locals = composer.l()
                    val materialized = w3.a_2.d(composer, semanticsModifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(x4.g_2.b)
                    } else {
                        composer.n0()
                    }
                    f3.r_2.C(composer, boxPolicy, x4.g_2.f)
                    f3.r_2.C(composer, locals, x4.g_2.e)
                    f3.r_2.C(composer, compositeHash, x4.g_2.g)
                    f3.r_2.y(composer, x4.g_2.h)
                    f3.r_2.C(composer, materialized, x4.g_2.d)
                    composable.invoke(composer, 0)
                    composer.q(true)
                } else {
                    composer.U()
                }
                return Unit
            }
            12 -> {
                val model = receiver as PermissionsModel
                val controller = argument as PermissionController
                val composer = firstParam as f3.h0_2
                secondParam as Int
                // Forwards the captured model and controller with a fixed flag value.
                PermissionsScreen.Content(model, controller, composer, f3.r_2.F(9))
                return Unit
            }
            13 -> {
                val holder = receiver as f3.t0
                val composer = firstParam as f3.h0_2
                val currentFlags = secondParam as Int
                if (composer.R(currentFlags and 1, (currentFlags and 3) != 2)) {
                    // argument is passed to holder.a.a without any cast, so its type is whatever
                    // holder.a accepts.
                    holder.a.a(argument, composer, 0)
                } else {
                    composer.U()
                }
                return Unit
            }
            14 -> {
                // This branch has no composer; firstParam is a slot index and secondParam is
                // dispatched on its runtime type.
                val dispatcher = receiver as nl.c_2
                val slots = argument as i3.k_2
                val slotIndex = firstParam as Int
                // An f3.g_2 goes to dispatcher.f cast to g3.e_2, and an f3.h2_2 is ignored. An
                // e2_2 or u1_2 is first written to slotIndex through f3.r_2.B and only then passed
                // on. Any other type does nothing.
                if (secondParam is f3.g_2) {
                    (dispatcher.f as g3.e_2).b(secondParam)
                } else if (secondParam !is f3.h2_2) {
                    if (secondParam is e2_2) {
                        f3.r_2.B(slots, slotIndex, secondParam)
                        dispatcher.f(secondParam)
                    } else if (secondParam is u1_2) {
                        f3.r_2.B(slots, slotIndex, secondParam)
                        secondParam.d()
                    }
                }
                return Unit
            }
            15 -> {
                val contentFactory = receiver as h2.j0_2
                val itemHolder = argument as h2.i0_2
                val composer = firstParam as f3.h0_2
                val currentFlags = secondParam as Int
                if (composer.R(currentFlags and 1, (currentFlags and 3) != 2)) {
                    val factory = contentFactory.b.invoke() as h2.k0_2
                    // The cached index is kept only if it is below factory.a() and
                    // factory.b(index) still equals the key. For example, a cached index of 5 with
                    // factory.a() = 3 forces factory.d(key), and a result of 1 is written back to
                    // itemHolder.c.
                    var index = itemHolder.c
                    val key = itemHolder.a
                    // The item may have moved since the last composition; look it up again by key.
                    if (index >= factory.a() || factory.b(index) != key) {
                        index = factory.d(key)
                        if (index != -1) {
                            itemHolder.c = index
                        }
                    }
                    // When the lookup returned -1, the holder keeps its old index. The else branch
                    // then opens and closes an empty group under its own a0 key, so no item
                    // content is called.
                    if (index != -1) {
                        composer.a0(-1664741271)
                        h2.s_2.d(factory, contentFactory.a, index, itemHolder.a, composer, 0)
                        composer.q(false)
                    } else {
                        composer.a0(-1664505826)
                        composer.q(false)
                    }

                    // The g7.h_2 object is rebuilt when composer.h reports itemHolder changed or
                    // the stored value is identical to f3.k_2.a. It then goes with key to
                    // f3.r_2.d, and this step runs even when the item was not found.
                    val rememberKey = composer.h(itemHolder)
                    var saved = composer.M()
                    if (rememberKey || saved === f3.k_2.a) {
                        saved = g7.h_2(2, itemHolder)
                        composer.k0(saved)
                    }

                    f3.r_2.d(key, saved as (Any?) -> Any?, composer)
                } else {
                    composer.U()
                }
                return Unit
            }
            16 -> {
                val contentFactory = receiver as h2.j0_2
                val measurePolicy = argument as h2.o0_2
                val scope = firstParam as s1_2
                val constraints = secondParam as u5.a_2
                // Wraps contentFactory and scope in h2.p0_2 and returns the measure result
                // directly. It shares the h2.j0_2 receiver type with kind 15.
                return measurePolicy.a(h2.p0_2(contentFactory, scope), constraints.a)
            }
            17 -> {
                val content = receiver as p3.e_2
                val item = argument as j1_2
                val composer = firstParam as f3.h0_2
                val currentFlags = secondParam as Int
                if (composer.R(currentFlags and 1, (currentFlags and 3) != 2)) {
                    // Same pattern as kind 6, but content receives the captured j1_2 item.
                    content.a(item, composer, 0)
                } else {
                    composer.U()
                }
                return Unit
            }
            18 -> {
                val previous = receiver as kotlin.jvm.internal.w_2
                val scrollLogic = argument as f2.s_2
                val position = firstParam as Float
                secondParam as Float
                // previous.a holds the last applied position, and only the amount returned by
                // scrollLogic.b.a is added back to it. For example, with previous.a = 10 and
                // position 25 the delta is 15. If 12 is returned, previous.a becomes 22 and the
                // next call at 25 retries the remaining 3.
                val delta = position - previous.a
                val consumed = scrollLogic.b.a(delta)
                previous.a += consumed
                return Unit
            }
            19 -> {
                val playerState = receiver as ja.d_2
                val player = argument as c8.p0_2
                val listener = firstParam as c8.p0_2
                val events = secondParam as c8.m0_2
                // Bits 25, 26 and 2 of events.a are tested independently. One call can therefore
                // run any combination of the three blocks below, in that order.
                val flags = events.a
                if (flags.a.get(25)) {
                    val playerImpl = listener as j8.c0_2
                    playerImpl.B()
                    // A new value is measured and stored only when playerImpl.Y differs from
                    // c8.h1_2.d and n() is not 1. Otherwise playerState.a keeps its previous
                    // value.
                    if (playerImpl.Y != c8.h1_2.d && playerImpl.n() != 1) {
                        val measured = ja.d_2.a(player)
                        playerState.a.value = measured
                    }
                }
                if (flags.a.get(26)) {
                    playerState.b.value = false
                }
                if (flags.a.get(2)) {
                    val basePlayer = player as c8.f_2
                    // The timeline comes from k() only when basePlayer.a(17) is true, and
                    // otherwise c8.x0_2.a is used.
                    val timeline: c8.x0_2 = if (basePlayer.a(17)) {
                        (basePlayer as j8.c0_2).k()
                    } else {
                        c8.x0_2.a
                    }
                    // When timeline.p() is true, the saved id in playerState.c is cleared before
                    // playerState.b(player) runs.
                    if (timeline.p()) {
                        playerState.c = null
                        playerState.b(player)
                    } else {
                        val period = c8.v0_2()
                        var index = 0
                        // This path is taken only if a(30) is true and the list reached via
                        // a0.i.d.a is not empty. index stays 0 unless a0.a.p() is false. The id
                        // from timeline.f(index, period, true).b is stored and the branch returns
                        // early, skipping the comparison below.
                        if (basePlayer.a(30)) {
                            val playerImpl = basePlayer as j8.c0_2
                            playerImpl.B()
                            if (!playerImpl.a0.i.d.a.isEmpty()) {
                                playerImpl.B()
                                if (!playerImpl.a0.a.p()) {
                                    val state = playerImpl.a0
                                    index = state.a.b(state.b.a)
                                }
                                playerState.c = timeline.f(index, period, true).b
                                playerState.b(player)
                                return Unit
                            }
                        }

                        // Otherwise the saved id is looked up again. Not found clears it and calls
                        // b(player), and found with window index c differing from h() does the
                        // same. Found with an equal window index changes nothing, and a null saved
                        // id calls b(player) without clearing. For example, an id found at a
                        // period whose window is 2 while h() returns 3 is cleared.
                        val lastPeriodId = playerState.c
                        if (lastPeriodId != null) {
                            val found = timeline.b(lastPeriodId)
                            if (found != -1) {
                                val windowIndex = timeline.f(found, period, false).c
                                if ((basePlayer as j8.c0_2).h() != windowIndex) {
                                    playerState.c = null
                                    playerState.b(player)
                                }
                            } else {
                                playerState.c = null
                                playerState.b(player)
                            }
                        } else {
                            playerState.b(player)
                        }
                    }
                }
                return Unit
            }
            20 -> {
                val decorator = receiver as m2.z_2
                val content = argument as p3.e_2
                val composer = firstParam as f3.h0_2
                secondParam as Int
                // Forwards content to the captured decorator with a fixed flag value.
                decorator.o(content, composer, f3.r_2.F(7))
                return Unit
            }
            21 -> {
                val viewModel = receiver as LoginViewModel
                // The state holder is read as LoginState on each pass, and the button is enabled
                // exactly when isLoading is false.
                val uiState: t2_2 = argument as f3.a1_2
                val composer = firstParam as f3.h0_2
                val currentFlags = secondParam as Int
                StringDecoder.decode(-1014894360252031L)
                if (composer.R(currentFlags and 1, (currentFlags and 3) != 2)) {
                    val modifier = androidx.compose.foundation.layout.b_2.i(w3.p_2.a, 48f)
                    val icon = aq.n.a(DrawableResources.actionIcon.value as aq.g_2, composer)
                    val style = ButtonStyle.Outline
                    val buttonElevation = ButtonElevation.M
                    val enabled = !(uiState.value as LoginState).isLoading
                    StringDecoder.decode(-1015620209725055L)
                    // EventDispatcher(viewModel, 2) is rebuilt only when composer.h reports
                    // viewModel changed or the stored value is identical to f3.k_2.a. The same
                    // callback object is therefore passed across passes with an unchanged view
                    // model.
                    val changedViewModel = composer.h(viewModel)
                    var sink = composer.M()
                    if (changedViewModel || sink === f3.k_2.a) {
                        sink = EventDispatcher(viewModel, 2)
                        composer.k0(sink)
                    }

                    // Here ActionButton receives the icon with a null label. Kind 25 instead
                    // passes a label with a null icon.
                    AttendanceScreens.ActionButton(
                        sink as () -> Unit,
                        modifier,
                        null,
                        icon,
                        enabled,
                        style,
                        buttonElevation,
                        null,
                        false,
                        composer,
                        14160304,
                        784
                    )
                } else {
                    composer.U()
                }
                return Unit
            }
            22 -> {
                val menuState = receiver as t2.d_2
                val menuProvider = argument as p2.g_2
                val composer = firstParam as f3.h0_2
                val currentFlags = secondParam as Int
                if (composer.R(currentFlags and 1, (currentFlags and 3) != 2)) {
                    // The state built by f3.r_2.q over a b4.i_2 reference to menuState's data is
                    // recreated only when composer.f reports menuState changed or the stored value
                    // is identical to f3.k_2.a. Its value is read again and cast to p2.c_2 on
                    // every pass.
                    val changedCallback = composer.f(menuState)
                    var dataState = composer.M()
                    if (changedCallback || dataState === f3.k_2.a) {
                        dataState = f3.r_2.q(
                            b4.i_2(
                                0, menuState, t2.d_2::class.java, "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                6
                            )
                        )
                        composer.k0(dataState)
                    }

                    r2.m_2.a(menuProvider, (dataState as t2_2).value as p2.c_2, composer, 0)
                } else {
                    composer.U()
                }
                return Unit
            }
            23 -> {
                val menuProvider = receiver as p2.g_2
                val menuData = argument as p2.c_2
                val composer = firstParam as f3.h0_2
                secondParam as Int
                // Same target as kind 22, but the menu data is captured directly instead of read
                // from state.
                r2.m_2.a(menuProvider, menuData, composer, f3.r_2.F(1))
                return Unit
            }
            24 -> {
                val renderer = receiver as r2.t_2
                val drawable = argument as Drawable
                val composer = firstParam as f3.h0_2
                secondParam as Int
                // Forwards the captured drawable to renderer.d with a fixed flag value.
                renderer.d(drawable, composer, f3.r_2.F(49))
                return Unit
            }
            25 -> {
                // insets is read before the flags test, even on passes that end in composer.U().
                val insets = d2.d_2.i
                val viewModel = receiver as RoomViewModel
                val uiState: t2_2 = argument as f3.a1_2
                val composer = firstParam as f3.h0_2
                val currentFlags = secondParam as Int
                StringDecoder.decode(-1072378202541695L)
                if (composer.R(currentFlags and 1, (currentFlags and 3) != 2)) {
                    val state = uiState.value as RoomState
                    // The runtime type of the state picks one of three groups, each opened with
                    // its own a0 key and closed with q(false). They are RoomPrimaryState,
                    // RoomSecondaryState, or an empty group for any other RoomState.
                    val isPrimary = state is RoomPrimaryState
                    val base = w3.p_2.a
                    val empty = f3.k_2.a
                    if (isPrimary) {
                        composer.a0(1935648654)
                        StringDecoder.decode(-1072962318093951L)
                        val modifier = d2.d_2.I(
                            d2.d_2.C(
                                d2.d_2.B(androidx.compose.foundation.layout.b_2.b(base, 1.0f), 24f, 0.0f, 2),
                                0.0f, 8f, 0.0f, 16f, 5
                            ),
                            insets
                        )
                        val label = rh.n0.e(StringResources.primaryActionLabel.value as aq.h0_2, composer)
                        val primary = state as RoomPrimaryState
                        // enabled needs canSubmit true and isSubmitting false. For example,
                        // canSubmit true with isSubmitting true gives a disabled button that still
                        // receives submitting = true.
                        val enabled = primary.canSubmit && !primary.isSubmitting
                        val submitting = primary.isSubmitting
                        val style = ButtonStyle.Primary
                        val buttonElevation = ButtonElevation.M
                        StringDecoder.decode(-1073134116785791L)
                        val changedViewModel = composer.h(viewModel)
                        var onClick = composer.M()
                        if (changedViewModel || onClick === empty) {
                            // The primary branch caches EventCallback with 2 and the secondary
                            // branch with 3, and both are keyed only on viewModel.
                            onClick = EventCallback(viewModel, 2)
                            composer.k0(onClick)
                        }

                        AttendanceScreens.ActionButton(
                            onClick as () -> Unit,
                            modifier,
                            label,
                            null,
                            enabled,
                            style,
                            buttonElevation,
                            null,
                            submitting,
                            composer,
                            14155776,
                            280
                        )
                        composer.q(false)
                    } else if (state is RoomSecondaryState) {
                        composer.a0(1936473905)
                        StringDecoder.decode(-1073318800379519L)
                        // This modifier chain is built exactly as in the primary branch; only the
                        // group key, label and callback value differ.
                        val modifier = d2.d_2.I(
                            d2.d_2.C(
                                d2.d_2.B(androidx.compose.foundation.layout.b_2.b(base, 1.0f), 24f, 0.0f, 2),
                                0.0f, 8f, 0.0f, 16f, 5
                            ),
                            insets
                        )
                        val label = rh.n0.e(StringResources.secondaryActionLabel.value as aq.h0_2, composer)
                        // state is smart-cast to RoomSecondaryState here, so its fields are read
                        // without the explicit cast used in the primary branch.
                        val enabled = state.canSubmit && !state.isSubmitting
                        val submitting = state.isSubmitting
                        val style = ButtonStyle.Primary
                        val buttonElevation = ButtonElevation.M
                        StringDecoder.decode(-1073490599071359L)
                        val changedViewModel = composer.h(viewModel)
                        var onClick = composer.M()
                        if (changedViewModel || onClick === empty) {
                            onClick = EventCallback(viewModel, 3)
                            composer.k0(onClick)
                        }

                        AttendanceScreens.ActionButton(
                            onClick as () -> Unit,
                            modifier,
                            label,
                            null,
                            enabled,
                            style,
                            buttonElevation,
                            null,
                            submitting,
                            composer,
                            14155776,
                            280
                        )
                        composer.q(false)
                    } else {
                        composer.a0(1937230708)
                        composer.q(false)
                    }
                } else {
                    composer.U()
                }
                return Unit
            }
            26 -> {
                val serializer = receiver as jo.w_2
                val configuration = argument as za.d_2
                firstParam as s3.b_2
                val value = secondParam as Any
                // No composition happens here. A new Bundle from qe_2.a() is filled by passing
                // serializer and value through za.g_2 with configuration, and that bundle is
                // returned. The cast of secondParam to Any throws on null.
                val bundle: Bundle = qe_2.a()
                za.g_2(bundle, configuration).y(serializer, value)
                return bundle
            }
            27 -> {
                val hazeState = receiver as ni.u_2
                val viewModel = argument as FeedViewModel
                val composer = firstParam as f3.h0_2
                val currentFlags = secondParam as Int
                StringDecoder.decode(-127223404416639L)
                if (composer.R(currentFlags and 1, (currentFlags and 3) != 2)) {
                    val color = FeedScopeProvider.colors(composer).surfaceColor
                    StringDecoder.decode(-127902009249407L)
                    // Using or rather than || makes both composer.e(color) and
                    // composer.f(hazeState) run on every pass, so the second check is not skipped
                    // when the first already reports a change.
                    val changed = composer.e(color) or composer.f(hazeState)
                    var styleBlock = composer.M()
                    val empty = f3.k_2.a
                    if (changed || styleBlock === empty) {
                        // ColorLambda is rebuilt when color or hazeState changes, while
                        // FeedActionLambda below is keyed only on viewModel.
                        styleBlock = ColorLambda(color, hazeState, 5)
                        composer.k0(styleBlock)
                    }
                    val modifier = ni.d_2.g(hazeState, styleBlock as (Any?) -> Any?)
                    StringDecoder.decode(-128048038137471L)
                    val changedViewModel = composer.h(viewModel)
                    var onClick = composer.M()
                    if (changedViewModel || onClick === empty) {
                        onClick = FeedActionLambda(viewModel, 0)
                        composer.k0(onClick)
                    }
                    FeedComponents.Header(modifier, onClick as () -> Unit, composer, 0)
                } else {
                    composer.U()
                }
                return Unit
            }
            28 -> {
                val selected = receiver as ThemeMode
                val current = argument as ThemeMode
                val composer = firstParam as f3.h0_2
                secondParam as Int
                // Passes selected and current in the order they were captured, with a fixed flag
                // value.
                ScreenHelpers.ThemeModeSelector(selected, current, composer, f3.r_2.F(7))
                return Unit
            }
            else -> {
                // Any kind outside 0 to 28 lands here. It expects an androidx.lifecycle.x_2 owner
                // and a one-argument callback, both forwarded to jg_2.a.
                val owner = receiver as androidx.lifecycle.x_2
                val callback = argument as (Any?) -> Any?
                val composer = firstParam as f3.h0_2
                secondParam as Int
                jg_2.a(owner, callback, composer, f3.r_2.F(7))
                return Unit
            }
        }
    }
}
