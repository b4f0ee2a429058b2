package app.map

import app.columns.MiscUtils
import app.dispatch.ScreenContentLambda
import app.function.NullaryFunction
import app.function.UnaryFunction
import app.resources.DrawableResources
import app.resources.ResourceStrings
import app.screen.FeedScopeProvider
import app.screens.ComposeLambda
import strings.StringDecoder
import app.text.FontLambda
import app.typography.TypefaceSmall
import app.typography.TypographyValues
import app.ui.ColorDrawLambda
import app.ui.WrappedComposable
import app.registry.sf_2

/**
 * Each function here follows one pattern: build a dirty mask from the caller's changed bits, run
 * the body or skip it, then register a lambda that runs the function again with the same
 * arguments.
 */
object AttendanceScreens {

    public val surfaceStyle: p3.e_2

    public val iconStyle: p3.e_2

    public val borderStyle: p3.e_2

    public val regularFont: d0.f_2

    public val boldFont: d0.f_2

    fun DialogSection(onClick: NullaryFunction, modifier: w3.s_2, text: String, icon: i4.a_2?, enabled: Boolean, elevation: ButtonElevation, isActive: Boolean, composer: f3.h0_2, changed: Int, defaults: Int) {
        var iconValue = icon
        var enabledValue = enabled
        var activeValue = isActive
        StringDecoder.decode(-1214039108865663L)
        StringDecoder.decode(-1214073468604031L)
        StringDecoder.decode(-1214094943440511L)
        composer.b0(148664425)
        StringDecoder.decode(-1214116418276991L)
        // Each parameter owns a three-bit slot: onClick 0xe, modifier 0x70, text 0x380, icon
        // 0x1c00, enabled 0xe000, elevation 0x70000, isActive 0x380000. A zero slot in changed
        // means unknown, so the composer compares. For example, onClick differing from last time
        // gives 4, the same gives 2.
        var dirty = if ((changed and 6) == 0) (if (composer.h(onClick)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.f(text)) 256 else 128)
        }
        val iconDefault = defaults and 8
        // A defaulted icon gets a fixed slot value (0xc00), so the passed value is never compared.
        if (iconDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            // The 0x1000 bit in changed picks which of the composer's two checks is used for icon.
            val iconChanged = if ((changed and 0x1000) == 0) composer.f(icon) else composer.h(icon)
            dirty = dirty or (if (iconChanged) 2048 else 1024)
        }
        val enabledDefault = defaults and 0x10
        if (enabledDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.g(enabled)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            // Only the enum's ordinal is compared, so elevations with the same position count as
            // unchanged.
            dirty = dirty or (if (composer.d(elevation.ordinal)) 131072 else 65536)
        }
        val activeDefault = defaults and 0x40
        if (activeDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.g(isActive)) 1048576 else 524288)
        }
        // 0x92493 keeps bit 0 plus the lowest bit of each three-bit parameter slot (0x2, 0x10,
        // 0x80 … 0x80000). 599186 is 0x92492, the value when all seven slots report "same" and bit
        // 0 is clear. Only then may R let the body be skipped.
        if (composer.R(dirty and 1, (0x92493 and dirty) != 599186)) {
            // Defaults are applied only when the body runs: no icon, enabled true, isActive false.
            iconValue = if (iconDefault != 0) null else iconValue
            if (enabledDefault != 0) {
                enabledValue = true
            }
            if (activeDefault != 0) {
                activeValue = false
            }
            val colorsLocal = TypefaceSmall.typeface
            StringDecoder.decode(-1214902397292159L)
            val colors = composer.j(colorsLocal) as TypographyValues
            val transparent = d4.y_2.h
            // Transparent container colours with the theme's content colours.
            val buttonColors = c3.i_2(transparent, colors.contentColor, transparent, colors.disabledContentColor)
            val border = v1.n.a(transparent, 0)
            val shifted = dirty shl 3
            // The first three slots pass through unchanged. Shifting left by 3 moves icon, enabled
            // and elevation up one slot to make room for the fourth argument, passed as null.
            // isActive goes in the second mask through shr 18 (0x380000 shr 18 = 0xe). The
            // constant bits mark arguments that are fixed here.
            DayCell(onClick, modifier, text, null, iconValue, enabledValue, elevation, buttonColors, border, null, activeValue, composer,
                (dirty and 0xe) or 0x6000c00 or (dirty and 0x70) or (dirty and 0x380) or 0x8000 or (0xe000 and shifted) or (0x70000 and shifted) or (shifted and 0x380000),
                (dirty shr 18) and 0xe, 512)
        } else {
            composer.U()
        }
        val scope = composer.s()
        if (scope != null) {
            // The restart lambda gets the original changed and defaults, so the default rules
            // apply the same way on every rerun.
            scope.d = DialogSectionLambda(onClick, modifier, text, iconValue, enabledValue, elevation, activeValue, changed, defaults)
        }
    }

    fun AnimatedBars(modifier: w3.s_2, color: Long, composer: f3.h0_2, changed: Int) {
        composer.b0(2082828643)
        StringDecoder.decode(-1291322750389887L)
        // color is always compared through e, whatever the caller's bits say. modifier is compared
        // only when its slot in changed is zero.
        val dirty = (if ((changed and 6) == 0) changed or (if (composer.f(modifier)) 4 else 2) else changed) or (if (composer.e(color)) 32 else 16)
        // 0x13 keeps bit 0 and the "same" bits of both slots, and 18 is 0x12, both parameters
        // unchanged.
        if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
            // Two infinite animations between -1 and 1 drive the bars; the second one is offset.
            val transition = t1.d_2.t(StringDecoder.decode(-1292203218685567L), composer, 0)
            val firstTween = t1.d_2.w(350, 0, null, 6)
            val repeatMode = t1.q0_2.Reverse
            val firstScale = t1.d_2.h(transition, -1.0f, 1.0f, t1.d_2.s(firstTween, repeatMode, 4), composer, 4488)
            val secondTween = t1.d_2.w(350, 0, null, 6)
            val secondScale = t1.d_2.h(transition, -1.0f, 1.0f, t1.e0_2(secondTween, repeatMode, 150L), composer, 4488)
            StringDecoder.decode(-1292319182802559L)
            val columnPolicy = d2.y_2.a(d2.k_2.b, w3.b_2.m, composer, 0)
            StringDecoder.decode(-1292787334237823L)
            val columnHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnModifier = w3.a_2.d(composer, modifier)
            val nodeFactory = x4.g_2.b
            StringDecoder.decode(-1293143816523391L)
            // S true means the node is being inserted, so it is created from the factory.
            // Otherwise the existing node is reused.
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            val setMeasurePolicy = x4.g_2.f
            // The measure policy, locals and hash are set before the modifier. The same order is
            // kept for every row below.
            f3.r_2.C(composer, columnPolicy, setMeasurePolicy)
            val setLocals = x4.g_2.e
            f3.r_2.C(composer, columnLocals, setLocals)
            val setHash = x4.g_2.g
            f3.r_2.C(composer, columnHash, setHash)
            val applyHash = x4.g_2.h
            f3.r_2.y(composer, applyHash)
            val setModifier = x4.g_2.d
            f3.r_2.C(composer, columnModifier, setModifier)
            StringDecoder.decode(-1293496003841663L)
            StringDecoder.decode(-1293616262925951L)
            StringDecoder.decode(-1293878255931007L)
            val rowArrangement = d2.k_2.a
            val rowAlignment = w3.b_2.j
            val firstRowPolicy = d2.f2_2.a(rowArrangement, rowAlignment, composer, 0)
            StringDecoder.decode(-1294324932529791L)
            val firstRowHash = composer.T.hashCode()
            val firstRowLocals = composer.l()
            val companion = w3.p_2.a
            val firstRowModifier = w3.a_2.d(composer, companion)
            StringDecoder.decode(-1294681414815359L)
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            f3.r_2.C(composer, firstRowPolicy, setMeasurePolicy)
            f3.r_2.C(composer, firstRowLocals, setLocals)
            s1.b1_2.x(firstRowHash, composer, setHash, composer, applyHash)
            f3.r_2.C(composer, firstRowModifier, setModifier)
            StringDecoder.decode(-1295033602133631L)
            StringDecoder.decode(-1295145271283327L)
            val barSize = 18f
            // Bars alternate between the two animated values in a checkerboard: second, first,
            // second in rows one and three, and first, second, first in row two.
            val bar1 = withSize(androidx.compose.foundation.layout.b_2.i(companion, barSize), (secondScale.d.value as Number).toFloat())
            StringDecoder.decode(-1295561883111039L)
            val colorBits = dirty and 0x70
            // A colorBits value of 32 means the color slot reported "differs". The draw lambda is
            // cached in the composer slot and rebuilt only then, or when the slot is still empty.
            val colorChanged1 = if (colorBits == 32) 1 else 0
            var draw1 = composer.M()
            val empty = f3.k_2.a
            if (colorChanged1 != 0 || draw1 == empty) {
                draw1 = ColorDrawLambda(color, 26)
                composer.k0(draw1)
            }
            d2.d_2.i(composer, a4.i_2.d(bar1, draw1 as UnaryFunction))
            val bar2 = withSize(androidx.compose.foundation.layout.b_2.i(companion, barSize), (firstScale.d.value as Number).toFloat())
            StringDecoder.decode(-1295707911999103L)
            val colorChanged2 = if (colorBits == 32) 1 else 0
            var draw2 = composer.M()
            if (colorChanged2 != 0 || draw2 == empty) {
                draw2 = ColorDrawLambda(color, 27)
                composer.k0(draw2)
            }
            d2.d_2.i(composer, a4.i_2.d(bar2, draw2 as UnaryFunction))
            val bar3Base = androidx.compose.foundation.layout.b_2.i(companion, barSize)
            val secondState = secondScale.d
            val bar3 = withSize(bar3Base, (secondState.value as Number).toFloat())
            StringDecoder.decode(-1295853940887167L)
            val colorChanged3 = if (colorBits == 32) 1 else 0
            var draw3 = composer.M()
            if (colorChanged3 != 0 || draw3 == empty) {
                draw3 = ColorDrawLambda(color, 16)
                composer.k0(draw3)
            }
            d2.d_2.i(composer, a4.i_2.d(bar3, draw3 as UnaryFunction))
            // Closes the first row. The next row is a sibling inside the same column.
            composer.q(true)
            StringDecoder.decode(-1295999969775231L)
            val secondRowPolicy = d2.f2_2.a(rowArrangement, rowAlignment, composer, 0)
            StringDecoder.decode(-1296446646374015L)
            val secondRowHash = composer.T.hashCode()
            val secondRowLocals = composer.l()
            val secondRowModifier = w3.a_2.d(composer, companion)
            StringDecoder.decode(-1296803128659583L)
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            f3.r_2.C(composer, secondRowPolicy, setMeasurePolicy)
            f3.r_2.C(composer, secondRowLocals, setLocals)
            s1.b1_2.x(secondRowHash, composer, setHash, composer, applyHash)
            f3.r_2.C(composer, secondRowModifier, setModifier)
            StringDecoder.decode(-1297155315977855L)
            StringDecoder.decode(-1297266985127551L)
            val bar4Base = androidx.compose.foundation.layout.b_2.i(companion, barSize)
            val firstState = firstScale.d
            val bar4 = withSize(bar4Base, (firstState.value as Number).toFloat())
            StringDecoder.decode(-1297683596955263L)
            val colorChanged4 = if (colorBits == 32) 1 else 0
            var draw4 = composer.M()
            if (colorChanged4 != 0 || draw4 == empty) {
                draw4 = ColorDrawLambda(color, 17)
                composer.k0(draw4)
            }
            d2.d_2.i(composer, a4.i_2.d(bar4, draw4 as UnaryFunction))
            val bar5 = withSize(androidx.compose.foundation.layout.b_2.i(companion, barSize), (secondState.value as Number).toFloat())
            StringDecoder.decode(-1297829625843327L)
            val colorChanged5 = if (colorBits == 32) 1 else 0
            var draw5 = composer.M()
            if (colorChanged5 != 0 || draw5 == empty) {
                draw5 = ColorDrawLambda(color, 18)
                composer.k0(draw5)
            }
            d2.d_2.i(composer, a4.i_2.d(bar5, draw5 as UnaryFunction))
            val bar6 = withSize(androidx.compose.foundation.layout.b_2.i(companion, barSize), (firstState.value as Number).toFloat())
            StringDecoder.decode(-1297975654731391L)
            val colorChanged6 = if (colorBits == 32) 1 else 0
            var draw6 = composer.M()
            if (colorChanged6 != 0 || draw6 == empty) {
                draw6 = ColorDrawLambda(color, 19)
                composer.k0(draw6)
            }
            d2.d_2.i(composer, a4.i_2.d(bar6, draw6 as UnaryFunction))
            composer.q(true)
            StringDecoder.decode(-1298121683619455L)
            val thirdRowPolicy = d2.f2_2.a(rowArrangement, rowAlignment, composer, 0)
            StringDecoder.decode(-1298568360218239L)
            val thirdRowHash = composer.T.hashCode()
            val thirdRowLocals = composer.l()
            val thirdRowModifier = w3.a_2.d(composer, companion)
            StringDecoder.decode(-1298924842503807L)
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            f3.r_2.C(composer, thirdRowPolicy, setMeasurePolicy)
            f3.r_2.C(composer, thirdRowLocals, setLocals)
            s1.b1_2.x(thirdRowHash, composer, setHash, composer, applyHash)
            f3.r_2.C(composer, thirdRowModifier, setModifier)
            StringDecoder.decode(-1299277029822079L)
            StringDecoder.decode(-1299388698971775L)
            val bar7 = withSize(androidx.compose.foundation.layout.b_2.i(companion, barSize), (secondState.value as Number).toFloat())
            StringDecoder.decode(-1299805310799487L)
            val colorChanged7 = if (colorBits == 32) 1 else 0
            var draw7 = composer.M()
            if (colorChanged7 != 0 || draw7 == empty) {
                draw7 = ColorDrawLambda(color, 20)
                composer.k0(draw7)
            }
            d2.d_2.i(composer, a4.i_2.d(bar7, draw7 as UnaryFunction))
            val bar8 = withSize(androidx.compose.foundation.layout.b_2.i(companion, barSize), (firstState.value as Number).toFloat())
            StringDecoder.decode(-1299951339687551L)
            val colorChanged8 = if (colorBits == 32) 1 else 0
            var draw8 = composer.M()
            if (colorChanged8 != 0 || draw8 == empty) {
                draw8 = ColorDrawLambda(color, 21)
                composer.k0(draw8)
            }
            d2.d_2.i(composer, a4.i_2.d(bar8, draw8 as UnaryFunction))
            val bar9 = withSize(androidx.compose.foundation.layout.b_2.i(companion, barSize), (secondState.value as Number).toFloat())
            StringDecoder.decode(-1300097368575615L)
            val colorChanged9 = if (colorBits == 32) 1 else 0
            var draw9 = composer.M()
            if (colorChanged9 != 0 || draw9 == empty) {
                draw9 = ColorDrawLambda(color, 22)
                composer.k0(draw9)
            }
            d2.d_2.i(composer, a4.i_2.d(bar9, draw9 as UnaryFunction))
            // The first call closes the third row and the second closes the column opened at the
            // top.
            composer.q(true)
            composer.q(true)
        } else {
            composer.U()
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = ModifiedComposable(modifier, color, changed)
        }
    }

    fun ContentBox(modifier: w3.s_2, content: ScreenSlot, composer: f3.h0_2, changed: Int) {
        StringDecoder.decode(-1454784910708351L)
        StringDecoder.decode(-1454823565414015L)
        composer.b0(503541551)
        StringDecoder.decode(-1454849335217791L)
        // Both parameters are always compared here, whatever slots the caller set.
        val dirty = (if (composer.f(modifier)) 4 else 2) or changed or (if (composer.f(content)) 32 else 16)
        if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
            // 0xc00 marks the content lambda's slot as fixed, so only modifier bits are passed
            // through.
            d2.d_2.a(modifier, null, p3.j_2.d(-312828795, ScreenContentLambda(13, content), composer), composer, (dirty and 0xe) or 0xc00, 6)
        } else {
            composer.U()
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = ComposeLambda(modifier, content, changed, 12)
        }
    }

    fun FadingBackground(modifier: w3.s_2, color: Long, composer: f3.h0_2, changed: Int) {
        composer.b0(1624006872)
        StringDecoder.decode(-1300243397463679L)
        // modifier is never compared here. Unless the caller's bits for it say "same", the 0x13
        // test below makes the body run.
        val dirty = changed or (if (composer.e(color)) 32 else 16)
        if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
            // A value pulsing between 0.5 and 1 feeds the drawing behind the modifier.
            val pulse = t1.d_2.h(t1.d_2.t(StringDecoder.decode(-1301063736217215L), composer, 0), 0.5f, 1.0f,
                t1.e0_2(t1.d_2.w(1000, 0, t1.s_2(0.4f, 0.0f, 0.6f, 1.0f), 2), t1.q0_2.Reverse, 4), composer,
                4536)
            StringDecoder.decode(-1301128160726655L)
            val colorChanged = (dirty and 0x70) == 32
            // The pulse object itself is part of the check, so a different state object also
            // rebuilds the draw lambda, not just a new color.
            val invalid = composer.f(pulse) or colorChanged
            var draw = composer.M()
            if (invalid || draw == f3.k_2.a) {
                draw = c3.y2_2(color, pulse, 1)
                composer.k0(draw)
            }
            d2.d_2.i(composer, a4.i_2.d(modifier, draw as UnaryFunction))
        } else {
            composer.U()
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = FontLambda(modifier, color, changed, 1)
        }
    }

    fun ItemCard(modifier: w3.s_2, image: i4.a_2, title: String, subtitle: String, onAction: NullaryFunction?, bordered: Boolean, composer: f3.h0_2, changed: Int, defaults: Int) {
        var borderedValue = bordered
        StringDecoder.decode(-1302837557710463L)
        StringDecoder.decode(-1302893392285311L)
        StringDecoder.decode(-1302919162089087L)
        composer.b0(1270655487)
        StringDecoder.decode(-1302957816794751L)
        // image uses the composer's h check while the other parameters use f.
        var dirty = (if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed) or (if (composer.h(image)) 32 else 16)
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.f(title)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.f(subtitle)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.h(onAction)) 16384 else 8192)
        }
        // A defaulted bordered gets the fixed slot value 0x30000 and is never compared.
        val borderedDefault = defaults and 0x20
        if (borderedDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.g(bordered)) 131072 else 65536)
        }
        // 0x12493 keeps bit 0 plus the "same" bit of six slots. 74898 is 0x12492, all six
        // unchanged with bit 0 clear.
        if (composer.R(dirty and 1, (dirty and 0x12493) != 74898)) {
            // bordered defaults to true, so a card shows the border unless the caller turns it
            // off.
            if (borderedDefault != 0) {
                borderedValue = true
            }
            val clipped = a4.i_2.b(modifier, FeedScopeProvider.shapes(composer).cardShape)
            val companion = w3.p_2.a
            val border: w3.s_2
            if (borderedValue) {
                // Each branch opens a group with its own key, so the composer keeps the bordered
                // and plain layouts apart. q(false) closes that group.
                composer.a0(-1743833552)
                StringDecoder.decode(-1303846875025023L)
                border = v1.n.g(companion, 1, FeedScopeProvider.colors(composer).border, FeedScopeProvider.shapes(composer).cardShape)
                composer.q(false)
            } else {
                composer.a0(-1743715845)
                composer.q(false)
                border = companion
            }
            // The border is appended after the clip to the card shape, and both use the same
            // shape.
            val columnModifier = clipped.q0(border)
            val arrangement = d2.k_2.c
            StringDecoder.decode(-1303932774370943L)
            val columnPolicy = d2.y_2.a(arrangement, w3.b_2.m, composer, 6)
            StringDecoder.decode(-1304400925806207L)
            val columnHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val materialized = w3.a_2.d(composer, columnModifier)
            val nodeFactory = x4.g_2.b
            StringDecoder.decode(-1304757408091775L)
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            f3.r_2.C(composer, columnPolicy, x4.g_2.f)
            f3.r_2.C(composer, columnLocals, x4.g_2.e)
            f3.r_2.C(composer, columnHash, x4.g_2.g)
            f3.r_2.y(composer, x4.g_2.h)
            f3.r_2.C(composer, materialized, x4.g_2.d)
            StringDecoder.decode(-1305109595410047L)
            StringDecoder.decode(-1305229854494335L)
            val gap = 24f
            d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.c(companion, gap))
            val imageModifier = androidx.compose.foundation.layout.b_2.i(companion, 80f)
            val centered = w3.b_2.n
            // shr 3 moves image's slot (0x70) down to the first slot expected by the image call.
            v1.n.c(image, null, MiscUtils.align(centered, imageModifier), null, null, 0.0f, null, composer, ((dirty shr 3) and 0xe) or 0x38, 120)
            d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.c(companion, gap))
            val horizontalPadding = 12f
            val titleModifier = MiscUtils.align(centered, d2.d_2.B(companion, horizontalPadding, 0.0f, 2))
            val titleStyle = i5.q0_2.a(FeedScopeProvider.typography(composer).title, 0L, 0L, null, null, sf_2.d(0), 0L, null, 3, 0L, null, 16744319)
            val titleColor = FeedScopeProvider.colors(composer).textPrimary
            // title's slot (0x380) moves down by 6 and subtitle's (0x1c00) by 9 to sit in the
            // first slot of TextLabel.
            TextLabel(title, titleModifier, titleStyle, 0, false, 0, 0, d4.y_2(titleColor), composer, (dirty shr 6) and 0xe, 760)
            d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.c(companion, 8f))
            val subtitleModifier = MiscUtils.align(centered, d2.d_2.B(companion, horizontalPadding, 0.0f, 2))
            val subtitleStyle = i5.q0_2.a(FeedScopeProvider.typography(composer).body, 0L, 0L, null, null, 0L, 0L, null, 3, 0L, null, 16744447)
            val subtitleColor = FeedScopeProvider.colors(composer).textSecondary
            TextLabel(subtitle, subtitleModifier, subtitleStyle, 0, false, 0, 0, d4.y_2(subtitleColor), composer, (dirty shr 9) and 0xe, 760)
            // The action button and the gap above it appear only when onAction is non-null. Both
            // branches still open a keyed group so the structure stays stable.
            if (onAction != null) {
                composer.a0(2127722730)
                StringDecoder.decode(-1305878394556031L)
                d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.c(companion, gap))
                SegmentChip(onAction, d2.y0_2(centered), rh.n0.e(DrawableResources.buttonIcon.value as aq.h0_2, composer),
                    aq.n.a(ResourceStrings.stringLazy55.value as aq.g_2, composer), false, ButtonStyle.Outline, ButtonElevation.Xs, d2.d_2.f(horizontalPadding, 0.0f, 2),
                    false, composer, ((dirty shr 12) and 0xe) or 0x6d81000, 560)
                composer.q(false)
            } else {
                composer.a0(2128198425)
                composer.q(false)
            }
            // The bottom gap is always added, so the card ends with the same spacing with or
            // without the button.
            d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.c(companion, gap))
            composer.q(true)
        } else {
            composer.U()
        }
        val scope = composer.s()
        if (scope != null) {
            // The resolved borderedValue is passed along with defaults. When that bit is set, the
            // default is applied again on rerun anyway.
            scope.d = WrappedComposable(modifier, image, title, subtitle, onAction, borderedValue, changed, defaults)
        }
    }
}
