/*
 * Renders one of three composable bodies from one class: the constructors fill six untyped slots,
 * and caseIndex picks which branch of a() casts them back and runs. Branch 0 removes repeated
 * decorators, wraps a base content in them and invokes the result. Branch 1 builds a padded screen
 * driven by a State value and two view models. Any other index builds a layout with a handle, a
 * header row, a body and a bottom column. Each branch reads stored objects with composer.M and
 * stores new ones with k0, always in the same order of calls.
 */
package ui.entry

import a4.i_2
import app.ui.s_2
import app.animation.f1_2
import app.animation.f4_2
import app.animation.g3_2
import app.animation.o5_2
import app.animation.u0_2
import app.layout.f2_2
import app.layout.n1
import app.layout.p1_2
import app.layout.t_2
import app.layout.w1_2
import app.layout.w2_2
import app.layout.w_2
import app.layout.y0_2
import d4.f0_2
import d4.y_2
import dm.o
import app.dispatch3.b0_2
import app.attendance.a1_2
import app.attendance.h0_2
import app.attendance.k_2
import app.attendance.r_2
import app.attendance.t2_2
import app.functions.q0_2
import ni.u_2
import app.compose.o0_2
import q1.m0_2
import app.http.ab_2
import app.animation2.b1_2
import app.checkin.ui.RoomViewModel
import v1.n
import w3.p_2
import app.map.MapComposablesKt
import app.map.StatePair
import app.map.ViewLambda
import app.map.WebScreenKt
import y4.k1_2
import app.checkin.CheckInViewModel
import app.checkin.State
import app.screen.x6_2

/**
 * The six slots have types fixed only by caseIndex; each branch of a() casts them back, so a slot
 * holding the wrong type for its index fails at the cast.
 */
class EntryContent(
    val lambdaArg1: Any?,
    val lambdaArg2: Any?,
    val lambdaArg3: Any?,
    val lambdaArg4: Any?,
    val lambdaArg5: Any?,
    val lambdaArg6: Any?,
    val caseIndex: Int,
) : rm.f_2<Any?, Any?, Any?, Any> {

    /**
     * Builds the caseIndex 0 form. Note the order: set1 goes to lambdaArg2 and key to lambdaArg3,
     * which is where branch 0 reads them back.
     */
    constructor(
        set: Set<*>,
        key: Any?,
        set1: Set<*>,
        state: a1_2<*>,
        list: List<*>,
        content: e_2,
    ) : this(set, set1, key, state, list, content, 0)

    /**
     * Branch 0 never reads param; every branch casts composerArg to h0_2 and flags to Int.
     */
    override fun a(param: Any?, composerArg: Any?, flags: Any?): Any = when (caseIndex) {
        0 -> {

            val set0 = lambdaArg1 as Set<*>
            val set2 = lambdaArg2 as Set<*>
            val state = lambdaArg4 as a1_2<*>
            val list = lambdaArg5 as List<*>
            var content = lambdaArg6 as e_2
            val composer = composerArg as h0_2
            val intValue = flags as Int
            // composer.R gets the low bit of flags and whether bits 0x11 differ from 16: flags 16
            // gives 0 and false, flags 17 gives 1 and true, flags 0 gives 0 and true. When R
            // returns false the branch only calls composer.U.
            if (composer.R(intValue and 1, (intValue and 0x11) != 16)) {
                val setChanged = composer.h(set0)
                val key = lambdaArg3
                // The checks are joined with or, not ||, so each h or f call runs even after an
                // earlier one returned true; invalid is true if any check on set0, key, set2 or
                // state is.
                val invalid = setChanged or composer.h(key) or composer.h(set2) or composer.f(state)
                val remembered = composer.M()
                // The object from M is reused unless invalid is set or M returns the k_2.a marker;
                // otherwise a new j_2 is built from the same four inputs and stored with k0 before
                // use.
                val effect = if (invalid || remembered == k_2.a) {
                    val created = j_2(set0, key, set2, state, 2)
                    composer.k0(created)
                    created
                } else {
                    remembered
                } as rm.c_2<*, *>
                r_2.d(key, effect, composer)
                // This a0 call with a fixed constant is matched by the q(false) after the wrapping
                // loop, with the dedup and wrap steps between them.
                composer.a0(358947325)
                // Drop repeated entries, keeping the first occurrence of each
                val list1: List<*>
                // RandomAccess lists are walked by index into a new ArrayList sized to the input,
                // and an item is kept only when seen.a returns true for it; other lists go through
                // o.w.
                if (list is RandomAccess) {
                    val seen = m0_2(list.size)
                    val distinct = ArrayList<Any?>(list.size)
                    list1 = distinct
                    val size = list.size
                    for (index in 0 until size) {
                        val item = list[index]
                        if (seen.a(item)) {
                            distinct.add(item)
                        }
                    }
                } else {
                    list1 = o.w(list)
                }
                // Wrap the content from the last entry to the first
                if (!list1.isEmpty()) {
                    val iterator = list1.listIterator(list1.size)
                    while (iterator.hasPrevious()) {
                        // Every kept entry must be an f_2. Both the decorator and the content
                        // built so far go into s_2, and the new e_2 keeps the previous content as
                        // its first argument.
                        val decorator = iterator.previous() as f_2
                        content = e_2(content, p3.j_2.d(-330823412, s_2(6, decorator, content), composer))
                    }
                }
                composer.q(false)
                // The fully wrapped content is invoked with 0 as its flags.
                content.a(0, composer)
            } else {
                composer.U()
            }
        }
        1 -> {

            // Branch 1 casts its slots to two t2_2 states, a u_2 state, the two view models and a
            // lifecycle; param is the padding value.
            val screenState = lambdaArg1 as t2_2<*>
            val modifierState = lambdaArg2 as u_2
            val checkInViewModel = lambdaArg3 as CheckInViewModel
            val lifecycle = lambdaArg4 as androidx.lifecycle.r_2
            val otherState = lambdaArg5 as t2_2<*>
            val roomViewModel = lambdaArg6 as RoomViewModel
            val padding = param as w1_2
            val composer = composerArg as h0_2
            var intValue = flags as Int
            // When neither bit 2 nor bit 4 is set, one is chosen from composer.f(padding): 4 if it
            // returns true, 2 otherwise. With flags 0 and f true, intValue becomes 4, and 4 and
            // 0x13 is 0, which differs from 18, so R receives true.
            if ((intValue and 6) == 0) {
                intValue = intValue or if (!composer.f(padding)) 2 else 4
            }
            if (composer.R(intValue and 1, (intValue and 0x13) != 18)) {
                // When b1_2.k yields k_2.a, a scope from r_2.n is created and stored with k0, so
                // later passes get the stored one back.
                var rememberedScope = b1_2.k(-133077444841087L, -133378092551807L, composer)
                if (rememberedScope == k_2.a) {
                    rememberedScope = r_2.n(composer)
                    composer.k0(rememberedScope)
                }
                val scope = rememberedScope as `in`.c0_2
                val listState = b0_2.a(composer)
                // screenState.value is cast to State at each of four separate reads: text here,
                // then index, items and enabled further down.
                val text = (screenState.value as State).text
                val scrollChanged = composer.f(screenState) or composer.h(scope) or composer.f(listState)
                val rememberedScroll = composer.M()
                // The a0_2 effect is rebuilt when the check on screenState, scope or listState
                // returns true, and is passed to r_2.f together with text.
                val scrollEffect = if (scrollChanged || rememberedScroll == k_2.a) {
                    val created = al.a0_2(scope, screenState, listState, null, 8)
                    composer.k0(created)
                    created
                } else {
                    rememberedScroll
                } as rm.e_2<*, *, *>
                r_2.f(composer, text, scrollEffect)
                val controller = MapComposablesKt.rememberMapController(composer)
                val index = (screenState.value as State).index
                val items = (screenState.value as State).items
                // uk.e_2 captures the map controller and screenState, and r_2.g receives it
                // together with index and items.
                val controllerChanged = composer.f(controller) or composer.f(screenState)
                val rememberedController = composer.M()
                val controllerEffect = if (controllerChanged || rememberedController == k_2.a) {
                    val created = uk.e_2(controller, screenState, null, 1)
                    composer.k0(created)
                    created
                } else {
                    rememberedController
                } as rm.e_2<*, *, *>
                r_2.g(index, items, controllerEffect, composer)
                val statePairLocal = WebScreenKt.LocalStatePair
                // The value from composer.j on WebScreenKt.LocalStatePair is cast, so that local
                // must yield a StatePair.
                val statePair = composer.j(statePairLocal) as StatePair
                val enabled = (screenState.value as State).enabled
                val pairChanged = composer.f(screenState) or composer.h(statePair)
                val rememberedPair = composer.M()
                val pairEffect = if (pairChanged || rememberedPair == k_2.a) {
                    val created = qa.b_2(statePair, screenState, null, 16)
                    composer.k0(created)
                    created
                } else {
                    rememberedPair
                } as rm.e_2<*, *, *>
                r_2.f(composer, enabled, pairEffect)
                // From here to composer.q(true) the branch opens a child built from nodeFactory:
                // d0, then k when composer.S is true or n0 otherwise, then the measure policy,
                // local map, key hash and modifier written through r_2.C with the x4.g_2 setters,
                // with r_2.y between them. The default branch repeats this sequence for each of
                // its nodes.
                val fill = androidx.compose.foundation.layout.b_2.c
                val paddedModifier = d2.d_2.p(fill, padding)
                val measurePolicy = d2.r_2.d(w3.b_2.a, false)
                // Long.hashCode folds composer.T by XORing its two 32-bit halves into one Int.
                val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                val localMap = composer.l()
                val materialized = w3.a_2.d(composer, paddedModifier)
                val nodeFactory = x4.g_2.b
                composer.d0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
                }
                r_2.C(composer, measurePolicy, x4.g_2.f)
                r_2.C(composer, localMap, x4.g_2.e)
                r_2.C(composer, compositeKeyHash, x4.g_2.g)
                r_2.y(composer, x4.g_2.h)
                r_2.C(composer, materialized, x4.g_2.d)
                val sourceModifier = ni.d_2.h(fill, modifierState)
                val contentChanged = composer.f(screenState) or composer.h(checkInViewModel) or composer.f(controller) or composer.h(lifecycle) or composer.f(otherState) or composer.h(roomViewModel)
                val rememberedContent = composer.M()
                // listContent captures six inputs and is rebuilt when any of their checks returns
                // true.
                val listContent = if (contentChanged || rememberedContent == k_2.a) {
                    val created = t_2(screenState, checkInViewModel, controller, lifecycle, roomViewModel, otherState, 1)
                    composer.k0(created)
                    created
                } else {
                    rememberedContent
                } as rm.c_2<*, *>
                // ab_2.a gets intValue shifted left by 6 and masked with 0x380: intValue 4 gives
                // 256 and intValue 2 gives 128, so the bit chosen for padding moves into bits 7 to
                // 9; 504 is the last argument.
                ab_2.a(sourceModifier, listState, padding, null, null, null, false, null, listContent, composer, (intValue shl 6) and 0x380, 504)
                val stateChanged = composer.f(modifierState)
                val rememberedBlock = composer.M()
                // The o0_2 block over modifierState is rebuilt only when the check on
                // modifierState returns true.
                val effectBlock = if (stateChanged || rememberedBlock == k_2.a) {
                    val created = o0_2(modifierState, 1)
                    composer.k0(created)
                    created
                } else {
                    rememberedBlock
                } as rm.c_2<*, *>
                // A last child after the list, built from modifierState and effectBlock, passed
                // through b_2.b with 1.0 and b_2.c with 56, then aligned with w3.b_2.h through
                // w_2.a.a.
                d2.d_2.i(composer, w_2.a.a(androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.b(ni.d_2.g(modifierState, effectBlock), 1.0F), 56f), w3.b_2.h))
                // Closes the child opened after d0 above.
                composer.q(true)
            } else {
                composer.U()
            }
        }
        else -> {

            // The default branch casts its slots to header and body content, a title lambda, a
            // dismiss reference, a sheet state and an onDismiss callback; param is the column
            // scope.
            val headerContent = lambdaArg1 as p3.e_2
            val titleContent = lambdaArg2 as rm.e_2<*, *, *>
            val dismissRef = lambdaArg3 as kotlin.jvm.internal.z_2
            val sheetState = lambdaArg4 as f4_2
            val onDismiss = lambdaArg5 as rm.a_2<*>
            val bodyContent = lambdaArg6 as p3.e_2
            val columnScope = param as d2.b0_2
            val composer = composerArg as h0_2
            var intValue = flags as Int
            val initialSize = 0.0f
            // Same bit choice as branch 1, but inverted in form: f true gives 4, f false gives 2.
            if ((intValue and 6) == 0) {
                intValue = intValue or if (composer.f(columnScope)) 4 else 2
            }
            // shouldRun is false only when bits 0x13 of intValue equal 18 exactly: intValue 18 or
            // 22 gives false, while 20 gives 16 and so true.
            val shouldRun = (intValue and 0x13) != 18
            val forceFlag = intValue and 1
            val applier = composer.a
            if (composer.R(forceFlag, shouldRun)) {
                // A 32 by 4 strip from p_2.a, shaped by i_2.b with x6_2.c(composer).a, given
                // background and rectangle through n.f and placed with y0_2 of w3.b_2.n; a spacer
                // of 4 follows.
                val handleWidth = androidx.compose.foundation.layout.b_2.m(p_2.a, 32f)
                val spacing = 4f
                val handle = i_2.b(androidx.compose.foundation.layout.b_2.c(handleWidth, spacing), x6_2.c(composer).a)
                val background = y_2.c
                val rectangle = f0_2.b
                val handleBackground = n.f(handle, background, rectangle)
                val centerHorizontally = w3.b_2.n
                d2.d_2.i(composer, handleBackground.q0(y0_2(centerHorizontally)))
                d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.c(p_2.a, spacing))
                val densityLocal = k1_2.h
                val density = composer.j(densityLocal) as u5.c_2
                // heightState, offsetState and headerState have no change checks, so each is built
                // only when M returns k_2.a; heightState starts from u5.f_2(0f), the other two at
                // initialSize, 0.
                val rememberedHeight = composer.M()
                val heightState: t2_2<*> = if (rememberedHeight == k_2.a) {
                    val created = r_2.v(u5.f_2(0f))
                    composer.k0(created)
                    created
                } else {
                    rememberedHeight
                } as a1_2<*>
                val rememberedOffset = composer.M()
                val offsetState = if (rememberedOffset == k_2.a) {
                    val created = r_2.v(initialSize)
                    composer.k0(created)
                    created
                } else {
                    rememberedOffset
                } as a1_2<*>
                val rememberedHeader = composer.M()
                val headerState = if (rememberedHeader == k_2.a) {
                    val created = r_2.v(initialSize)
                    composer.k0(created)
                    created
                } else {
                    rememberedHeader
                } as a1_2<*>
                val scrollState = n.r(composer)
                // offset and headerSize are read as numbers and passed to r_2.g with the qa.d_2
                // effect, which holds scrollState and both states; that effect is rebuilt only
                // when the check on scrollState returns true.
                val offset: Float = (offsetState.value as Number).toFloat()
                val headerSize: Float = (headerState.value as Number).toFloat()
                val scrollChanged = composer.f(scrollState)
                val rememberedScroll = composer.M()
                val scrollEffect = if (scrollChanged || rememberedScroll == k_2.a) {
                    val created = qa.d_2(scrollState, offsetState, headerState, null, 28)
                    composer.k0(created)
                    created
                } else {
                    rememberedScroll
                } as rm.e_2<*, *, *>
                r_2.g(offset, headerSize, scrollEffect, composer)
                // The outer box uses the policy from w3.b_2.a and modifier p_2.a; the x4.g_2
                // setters are kept in locals and reused by every nested node below.
                val boxPolicy = d2.r_2.d(w3.b_2.a, false)
                val boxKeyHash = java.lang.Long.hashCode(composer.T)
                val boxLocalMap = composer.l()
                val boxModifier = w3.a_2.d(composer, p_2.a)
                val nodeFactory = x4.g_2.b
                composer.d0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
                }
                val setMeasurePolicy = x4.g_2.f
                r_2.C(composer, boxPolicy, setMeasurePolicy)
                val setLocalMap = x4.g_2.e
                r_2.C(composer, boxLocalMap, setLocalMap)
                val setKeyHash = x4.g_2.g
                r_2.C(composer, boxKeyHash, setKeyHash)
                val applyKeyHash = x4.g_2.h
                r_2.y(composer, applyKeyHash)
                val setModifier = x4.g_2.d
                r_2.C(composer, boxModifier, setModifier)
                val cornerRadius = 12f
                // Top corners of radius 12 through yl.g_2, then background and rectangle, then n.s
                // with scrollState and true.
                val roundedTop = i_2.b(androidx.compose.foundation.layout.b_2.b(p_2.a, 1.0F), yl.g_2(l2.c_2(cornerRadius), l2.c_2(cornerRadius), null, null, 25))
                val sheetModifier = n.s(n.f(roundedTop, background, rectangle), scrollState, true)
                val verticalArrangement = d2.k_2.b
                val columnPolicy = d2.y_2.a(verticalArrangement, w3.b_2.m, composer, 0)
                val columnKeyHash = java.lang.Long.hashCode(composer.T)
                val columnLocalMap = composer.l()
                val columnModifier = b1_2.w(composer, sheetModifier, -1343553847676543L, composer)
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
                }
                r_2.C(composer, columnPolicy, setMeasurePolicy)
                r_2.C(composer, columnLocalMap, setLocalMap)
                // ai.j_2.u writes the key hash here in place of the r_2.C and r_2.y pair used for
                // the outer box.
                ai.j_2.u(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                r_2.C(composer, columnModifier, setModifier)
                // Header row of height 64 with 16 passed to d2.d_2.B, children aligned by
                // w3.b_2.k; it holds a 24 spacer, the title box and the dismiss icon.
                val headerRow = d2.d_2.B(androidx.compose.foundation.layout.b_2.c(p_2.a, 64f), 16f, 0.0f, 2)
                val centerVertically = w3.b_2.k
                val rowPolicy = f2_2.a(d2.k_2.a, centerVertically, composer, 48)
                val rowKeyHash = java.lang.Long.hashCode(composer.T)
                val rowLocalMap = composer.l()
                val rowModifier = b1_2.w(composer, headerRow, -1345121510739583L, composer)
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
                }
                r_2.C(composer, rowPolicy, setMeasurePolicy)
                r_2.C(composer, rowLocalMap, setLocalMap)
                ai.j_2.u(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                r_2.C(composer, rowModifier, setModifier)
                val iconSize = 24f
                d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.m(p_2.a, iconSize))
                if (!(1.0F > 0.0)) {
                    e2.a_2.a("invalid weight; must be greater than zero")
                }
                // The title box takes weight 1.0 through n1 and aligns its child with w3.b_2.e.
                val weight = n1(1.0F, true)
                val center = w3.b_2.e
                val titlePolicy = d2.r_2.d(center, true)
                val titleKeyHash = java.lang.Long.hashCode(composer.T)
                val titleLocalMap = composer.l()
                val titleModifier = w3.a_2.d(composer, weight)
                composer.d0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
                }
                r_2.C(composer, titlePolicy, setMeasurePolicy)
                r_2.C(composer, titleLocalMap, setLocalMap)
                ai.j_2.u(titleKeyHash, composer, setKeyHash, composer, applyKeyHash)
                r_2.C(composer, titleModifier, setModifier)
                // titleContent is wrapped by f1_2 and passed to r_2.a along with a q0_2 value
                // built from x6_2.d(composer).j through o5_2.
                r_2.a(o5_2.a.a(q0_2.a(x6_2.d(composer).j, f0_2.e(4279900698L), 0L, null, null, 0L, 0L, null, 3, 0L, null, 16744446)), p3.j_2.d(-1464495698, f1_2(8, titleContent), composer), composer, 56)
                // Closes the title box.
                composer.q(true)
                // Icon of size 24 shaped with l2.f_2.a; n.k receives g3_2 built from dismissRef,
                // sheetState and onDismiss.
                u0_2.a(aq.n.a(oi.e_2.b(), composer), null,
                    n.k(i_2.b(androidx.compose.foundation.layout.b_2.i(p_2.a, iconSize), l2.f_2.a), false, null,
                        null, g3_2(dismissRef, sheetState, onDismiss), 15), 0L, composer, 56, 8)
                // Closes the header row.
                composer.q(true)
                // headerBlock holds headerState and is applied to headerContent's modifier through
                // v4.b0_2.n; it is created once, with no change check.
                val rememberedHeaderBlock = composer.M()
                val headerBlock = if (rememberedHeaderBlock == k_2.a) {
                    val created = al.p0_2(headerState, 18)
                    composer.k0(created)
                    created
                } else {
                    rememberedHeaderBlock
                } as rm.c_2<*, *>
                headerContent.a(v4.b0_2.n(p_2.a, headerBlock), composer, 6)
                // The spacer height comes from heightState, the same state handed to the bottom
                // column's sizeBlock below.
                d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.c(p_2.a, (heightState.value as u5.f_2).a))
                // Closes the column; the bottom column below is its sibling inside the outer box.
                composer.q(true)
                val bottomBackground = n.f(androidx.compose.foundation.layout.b_2.b(p_2.a, 1.0F), background, rectangle)
                val densityChanged = composer.f(density)
                val rememberedSize = composer.M()
                // sizeBlock holds density and heightState and is rebuilt when the check on density
                // returns true; positionBlock over offsetState is created once.
                val sizeBlock = if (densityChanged || rememberedSize == k_2.a) {
                    val created = ViewLambda(1, density, heightState)
                    composer.k0(created)
                    created
                } else {
                    rememberedSize
                } as rm.c_2<*, *>
                val sizedModifier = v4.b0_2.o(bottomBackground, sizeBlock)
                val rememberedPosition = composer.M()
                val positionBlock = if (rememberedPosition == k_2.a) {
                    val created = al.p0_2(offsetState, 19)
                    composer.k0(created)
                    created
                } else {
                    rememberedPosition
                } as rm.c_2<*, *>
                // The bottom column is aligned with w3.b_2.h inside the box, and its children are
                // aligned with w3.b_2.n.
                val bottomModifier = w_2.a.a(v4.b0_2.n(sizedModifier, positionBlock), w3.b_2.h)
                val bottomPolicy = d2.y_2.a(verticalArrangement, centerHorizontally, composer, 48)
                val bottomKeyHash = java.lang.Long.hashCode(composer.T)
                val bottomLocalMap = composer.l()
                val bottomMaterialized = b1_2.w(composer, bottomModifier, -1348540304707199L, composer)
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
                }
                r_2.C(composer, bottomPolicy, setMeasurePolicy)
                r_2.C(composer, bottomLocalMap, setLocalMap)
                ai.j_2.u(bottomKeyHash, composer, setKeyHash, composer, applyKeyHash)
                r_2.C(composer, bottomMaterialized, setModifier)
                // bodyContent sits between two 24 spacers and is followed by a spacer built from
                // the navigation insets through p1_2 with 32.
                d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.c(p_2.a, iconSize))
                bodyContent.invoke(composer, 0)
                d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.c(p_2.a, iconSize))
                val insetsCache = w2_2.y
                val navigationInsets = d2.c_2.e(composer).l
                d2.d_2.i(composer, d2.d_2.H(p_2.a, p1_2(navigationInsets, 32)))
                // These two closes end the bottom column and then the outer box, so this branch
                // has five q(true) calls for the five nodes it opens.
                composer.q(true)
                composer.q(true)
            } else {
                composer.U()
            }
        }
    }
}
