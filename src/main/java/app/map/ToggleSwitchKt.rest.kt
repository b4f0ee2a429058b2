// More of ToggleSwitchKt.kt (JVM name ToggleSwitchKt): the switch's shape, its animation specs and the
// ToggleSwitch composables, kept verbatim. They call Compose under obfuscated names (f3, w3, l2, t1, yl, ...)
// and restart classes declared nowhere; listed in compile-excludes.txt until those come in.
package app.map

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.screen.x6_2

val SwitchShape: l2.e_2 = l2.f_2.a

val ThumbSpec: t1.t1_2 = yl.a_2.a(300, 6)
val TrackSpec: t1.t1_2 = yl.a_2.a(300, 6)
val CheckedSpec: t1.t1_2 = ThumbSpec

fun ToggleSwitch(checked: Boolean, onCheckedChange: rm.c_2, composer: f3.h0_2, changed: Int) {
    composer.b0(1083627349)
    strings.StringDecoder.decode(-1367863362571903L)
    var dirty = if ((changed and 6) == 0) (if (composer.g(checked)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.h(onCheckedChange)) 32 else 16
    }
    val modifier = w3.p_2.a
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.f(modifier)) 256 else 128
    }
    // Each parameter owns a 3-bit slot in changed, where 4 means changed and 2 means unchanged.
    // 0x93 == 146 means all three slots read 2, so the body is skipped.
    if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
        // 0x3fe keeps the three parameter slots and drops bit 0.
        ToggleSwitchContent(checked, onCheckedChange, modifier, false, null, composer, dirty and 0x3fe)
    } else {
        composer.U()
    }
    val scope = composer.s()
    if (scope != null) {
        // On invalidation, the composable runs again with the caller's changed flags.
        scope.d = g.c_2(changed, onCheckedChange, checked)
    }
}

fun ToggleSwitchContent(
    checked: Boolean,
    onCheckedChange: rm.c_2,
    modifier: w3.s_2,
    enabled: Boolean,
    interactionSource: b2.k_2?,
    composer: f3.h0_2,
    changed: Int
) {
    var enabledValue = enabled
    composer.b0(-1540176575)
    strings.StringDecoder.decode(-1368413118385791L)
    var dirty = if ((changed and 6) == 0) (if (composer.g(checked)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.h(onCheckedChange)) 32 else 16
    }
    // OR-ing 0x6c00 writes 6 into the slots for enabled and interactionSource, so they never count
    // as changed.
    dirty = (if ((changed and 0x180) == 0) dirty or (if (composer.f(modifier)) 256 else 128) else dirty) or 0x6c00
    val interactionSource2: b2.k_2?
    if (composer.R(dirty and 1, (dirty and 0x2493) != 9362)) {
        strings.StringDecoder.decode(-1370070975762047L)
        var sourceHolder = composer.M()
        val empty = f3.k_2.a
        // M() returns the stored slot value. The empty sentinel appears only on the first
        // composition, so one instance is created and kept with k0.
        if (sourceHolder == empty) {
            sourceHolder = b2.k_2()
            composer.k0(sourceHolder)
        }
        val rememberedSource = sourceHolder as b2.k_2
        interactionSource2 = rememberedSource
        val transparent = d4.y_2.c
        var checkedTrackColor = x6_2.a(composer).d
        val checkedBorderColor = x6_2.a(composer).d
        val uncheckedThumbColor = x6_2.a(composer).x
        val uncheckedBorderColor = x6_2.a(composer).x
        // An unchecked track is transparent, so only the border shows.
        if (!checked) {
            checkedTrackColor = transparent
        }
        val trackColorState = f3.r_2.A(d4.y_2(checkedTrackColor), composer)
        // A checked thumb is transparent and the track color shows through it.
        val thumbColor = if (checked) transparent else uncheckedThumbColor
        val thumbColorState = f3.r_2.A(d4.y_2(thumbColor), composer)
        val borderColor = if (!checked) uncheckedBorderColor else checkedBorderColor
        val borderColorState = f3.r_2.A(d4.y_2(borderColor), composer)
        val sourceFlags = dirty shr 12

        var draggedHolder = composer.M()
        if (draggedHolder == empty) {
            draggedHolder = f3.r_2.v(false)
            composer.k0(draggedHolder)
        }
        val isDragged = draggedHolder as f3.a1_2
        // Given the 0x6c00 above, this is always 0, so the interaction effects below are only
        // built when their slot is empty.
        val sourceChanged = (sourceFlags and 0xe) xor 6
        val draggedEffectInvalid = sourceChanged > 4 && composer.f(rememberedSource)
        var draggedEffect = composer.M()
        if (draggedEffectInvalid || draggedEffect == empty) {
            draggedEffect = b2.g_2(rememberedSource, isDragged, null, 2)
            composer.k0(draggedEffect)
        }
        f3.r_2.f(composer, rememberedSource, draggedEffect as rm.e_2)

        var pressedHolder = composer.M()
        if (pressedHolder == empty) {
            pressedHolder = f3.r_2.v(false)
            composer.k0(pressedHolder)
        }
        val isPressed = pressedHolder as f3.a1_2
        val pressedEffectInvalid = sourceChanged > 4 && composer.f(rememberedSource)
        var pressedEffect = composer.M()
        if (pressedEffectInvalid || pressedEffect == empty) {
            pressedEffect = b2.g_2(rememberedSource, isPressed, null, 1)
            composer.k0(pressedEffect)
        }
        f3.r_2.f(composer, rememberedSource, pressedEffect as rm.e_2)

        // 拇指缩放动画
        val thumbScale = t1.e_2.b(
            if (!(isDragged.value as Boolean) && !(isPressed.value as Boolean)) 1.0f else 1.25f,
            ThumbSpec, composer, 48, 28
        )
        val animatedTrackColor = s1.f1_2.a((trackColorState.value as d4.y_2).a, TrackSpec, composer, 48)
        // -1 and 1 are the start and end alignment biases used for the thumb position.
        val thumbBias = t1.e_2.b(if (checked) 1.0f else -1.0f, CheckedSpec, composer, 48, 28)
        strings.StringDecoder.decode(-1370478997655167L)
        var maxOffsetHolder = composer.M()
        val thumbPadding = ThumbPadding
        if (maxOffsetHolder == empty) {
            // 最大偏移量
            val maxOffsetValue = TrackWidth - 2 * thumbPadding - ThumbSize
            maxOffsetHolder = u5.f_2(maxOffsetValue)
            composer.k0(maxOffsetHolder)
        }
        val maxOffset = (maxOffsetHolder as u5.f_2).a
        val layoutDirectionLocal = y4.k1_2.n
        strings.StringDecoder.decode(-1370607846674047L)
        val layoutDirection = composer.j(layoutDirectionLocal) as u5.m_2
        val densityLocal = y4.k1_2.h
        strings.StringDecoder.decode(-1370801120202367L)
        // Converts the dp offset to pixels with the current density.
        val maxOffsetPx = (composer.j(densityLocal) as u5.c_2).g0(maxOffset)
        strings.StringDecoder.decode(-1370994393730687L)
        var dragOffsetHolder = composer.M()
        if (dragOffsetHolder == empty) {
            dragOffsetHolder = f3.f1_2(0.0f)
            composer.k0(dragOffsetHolder)
        }
        val dragOffset = dragOffsetHolder as f3.f1_2
        val checkedState: f3.a1_2 = f3.r_2.A(checked, composer)
        val hapticLocal = y4.k1_2.l
        strings.StringDecoder.decode(-1371123242749567L)
        val haptic = composer.j(hapticLocal) as m4.a_2
        strings.StringDecoder.decode(-1371316516277887L)
        val hapticEffectInvalid = composer.f(checkedState) or composer.h(haptic)
        var hapticEffect = composer.M()
        if (hapticEffectInvalid || hapticEffect == empty) {
            hapticEffect = w2.f0_2(checkedState, haptic, null, 18)
            composer.k0(hapticEffect)
        }
        f3.r_2.f(composer, kotlin.a0_2.a, hapticEffect as rm.e_2)
        strings.StringDecoder.decode(-1371445365296767L)
        // (dirty and 0x70) == 32 means onCheckedChange changed. The effect is rebuilt so it never
        // calls an old callback.
        val offsetEffectInvalid = composer.c(maxOffsetPx) or ((dirty and 0x70) == 32)
        var offsetEffect = composer.M()
        if (offsetEffectInvalid || offsetEffect == empty) {
            offsetEffect = b3.i_2(onCheckedChange, maxOffsetPx, dragOffset, null, 3)
            composer.k0(offsetEffect)
        }
        f3.r_2.f(composer, maxOffsetPx, offsetEffect as rm.e_2)

        val toggleableModifier = androidx.compose.foundation.layout.b_2.f(
            androidx.compose.foundation.layout.b_2.p(
                k2.c_2.b(modifier, checked, rememberedSource, f5.j_2(2), onCheckedChange), 2f
            )
        )
        val shape = SwitchShape
        val borderedModifier = v1.n.g(a4.i_2.b(toggleableModifier, shape), 2f, (borderColorState.value as d4.y_2).a, shape)
        strings.StringDecoder.decode(-1371574214315647L)
        val trackDrawInvalid = composer.f(animatedTrackColor)
        var trackDraw = composer.M()
        if (trackDrawInvalid || trackDraw == empty) {
            trackDraw = pl.n0(animatedTrackColor, 1)
            composer.k0(trackDraw)
        }
        val trackModifier = d2.d_2.z(a4.i_2.d(borderedModifier, trackDraw as rm.c_2), thumbPadding)
        strings.StringDecoder.decode(-1371703063334527L)
        val rowMeasurePolicy = d2.y_2.a(d2.k_2.b, w3.b_2.m, composer, 0)
        strings.StringDecoder.decode(-1372171214769791L)
        val rowKeyHash = composer.T.hashCode()
        val rowLocals = composer.l()
        val rowModifier = w3.a_2.d(composer, trackModifier)
        val nodeConstructor = x4.g_2.b
        strings.StringDecoder.decode(-1372527697055359L)
        composer.d0()
        // While inserting, a new layout node is created. Otherwise the existing node is reused and
        // its properties are reapplied below.
        if (composer.S) {
            composer.k(nodeConstructor)
        } else {
            composer.n0()
        }
        val setMeasurePolicy = x4.g_2.f
        f3.r_2.C(composer, rowMeasurePolicy, setMeasurePolicy)
        val setLocals = x4.g_2.e
        f3.r_2.C(composer, rowLocals, setLocals)
        val setKeyHash = x4.g_2.g
        f3.r_2.C(composer, rowKeyHash, setKeyHash)
        val keyHashUpdate = x4.g_2.h
        f3.r_2.y(composer, keyHashUpdate)
        val setModifier = x4.g_2.d
        f3.r_2.C(composer, rowModifier, setModifier)
        strings.StringDecoder.decode(-1372879884373631L)
        strings.StringDecoder.decode(-1373000143457919L)
        val scaledModifier = d2.d_2.l(androidx.compose.foundation.layout.b_2.b, (thumbScale.value as Number).toFloat())
        strings.StringDecoder.decode(-1373193416986239L)
        // The handler captures layout direction, the checked holder and the pixel offset. A change
        // in any of them rebuilds it, so drags use current values.
        val dragHandlerInvalid = composer.d(layoutDirection.ordinal) or composer.f(checkedState) or composer.c(maxOffsetPx)
        var dragHandler = composer.M()
        if (dragHandlerInvalid || dragHandler == empty) {
            // 响应触摸事件
            dragHandler = ThumbDragHandler(layoutDirection, maxOffsetPx, checkedState, dragOffset)
            composer.k0(dragHandler)
        }
        val inputModifier = r4.j0_2.a(scaledModifier, maxOffsetPx, dragHandler as PointerInputEventHandler)
        val thumbAlignment = w3.g_2((thumbBias.value as Number).toFloat())
        val thumbModifier = v1.n.f(
            a4.i_2.b(inputModifier.q0(d2.y0_2(thumbAlignment)), shape),
            (thumbColorState.value as d4.y_2).a, d4.f0_2.b
        )
        strings.StringDecoder.decode(-1373322266005119L)
        val boxMeasurePolicy = d2.r_2.d(w3.b_2.a, false)
        strings.StringDecoder.decode(-1373721697963647L)
        val boxKeyHash = composer.T.hashCode()
        val boxLocals = composer.l()
        val boxModifier = s1.b1_2.v(composer, thumbModifier, -1374078180249215L)
        if (composer.S) {
            composer.k(nodeConstructor)
        } else {
            composer.n0()
        }
        f3.r_2.C(composer, boxMeasurePolicy, setMeasurePolicy)
        f3.r_2.C(composer, boxLocals, setLocals)
        s1.b1_2.x(boxKeyHash, composer, setKeyHash, composer, keyHashUpdate)
        f3.r_2.C(composer, boxModifier, setModifier)
        strings.StringDecoder.decode(-1374430367567487L)
        strings.StringDecoder.decode(-1374537741749887L)
        // Closes the box node and then the row node, in reverse order of opening.
        composer.q(true)
        composer.q(true)
        enabledValue = true
    } else {
        composer.U()
        interactionSource2 = interactionSource
    }
    val scope = composer.s()
    if (scope != null) {
        // On invalidation, the composable runs again with the same arguments and the caller's
        // changed flags.
        scope.d = ToggleSwitchContentRestart(checked, onCheckedChange, modifier, enabledValue, interactionSource2, changed)
    }
}
