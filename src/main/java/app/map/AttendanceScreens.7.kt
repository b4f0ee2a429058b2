package app.map

import calendar.CalendarLambda
import chips.DropdownChipRestart
import drawing.ColorProducerLambda
import lambdas.ContentLambda
import lambdas.DrawLambda
import lambdas.EffectLambda
import lambdas.RestartLambda
import resources.Drawables
import shared.StateLambda
import strings.StringDecoder
import theme.AppColorLocals
import theme.AppColors
import transitions.TransitionLambda
import app.registry.sf_2
import app.screen.x6_2

object AttendanceScreens {

    /**
     * This must be assigned before ClosableTag runs; reading an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var closeIconContent: p3.e_2

    /**
     * This must be assigned before DatePickerDialog runs, for the same reason.
     */
    lateinit var datePickerTitle: p3.e_2

    @JvmStatic
    fun CalendarView(changed: Int, composer: f3.h0_2, modifier: w3.s_2, state: CalendarState) {
        composer.b0(-935202763)
        StringDecoder.decode(-1262705383296639L)
        val dirty = changed or (if (composer.f(state)) 4 else 2)
        // 0x13 keeps bits 0, 1 and 4. The second argument is false only when exactly bits 1 and 4
        // are set and bit 0 is clear, which is the value 18.
        if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
            val horizontalAlignment = w3.b_2.n
            StringDecoder.decode(-1263259434077823L)
            val columnPolicy = d2.y_2.a(d2.k_2.b, horizontalAlignment, composer, 48)
            StringDecoder.decode(-1263727585513087L)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = w3.a_2.d(composer, modifier)
            val nodeFactory = x4.g_2.b
            StringDecoder.decode(-1264084067798655L)
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            val setMeasurePolicy = x4.g_2.f
            f3.r_2.C(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = x4.g_2.e
            f3.r_2.C(composer, localMap, setLocalMap)
            val setKeyHash = x4.g_2.g
            f3.r_2.C(composer, compositeKeyHash, setKeyHash)
            val keyHashHandler = x4.g_2.h
            f3.r_2.y(composer, keyHashHandler)
            val setModifier = x4.g_2.d
            f3.r_2.C(composer, materialized, setModifier)
            StringDecoder.decode(-1264436255116927L)
            StringDecoder.decode(-1264556514201215L)
            val baseModifier = w3.p_2.a
            // Shifting left by 3 moves the state field (0xe) into the 0x70 field passed on; for
            // example, dirty 4 gives 0x20. The fixed 6 fills the lowest field.
            CalendarHeader(((dirty shl 3) and 0x70) or 6, composer,
                androidx.compose.foundation.layout.b_2.b(baseModifier, 1.0f), state)
            // The same gap of 8 follows the header, the weekday row and the paged content.
            val gap = 8f
            d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.c(baseModifier, gap))
            val rowModifier = androidx.compose.foundation.layout.b_2.b(baseModifier, 1.0f)
            val verticalAlignment = w3.b_2.k
            StringDecoder.decode(-1265299543543423L)
            val rowPolicy = d2.f2_2.a(d2.k_2.a, verticalAlignment, composer, 48)
            StringDecoder.decode(-1265746220142207L)
            val rowKeyHash = composer.T.hashCode()
            val rowLocalMap = composer.l()
            val rowMaterialized = s1.b1_2.v(composer, rowModifier, -1266102702427775L)
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            f3.r_2.C(composer, rowPolicy, setMeasurePolicy)
            f3.r_2.C(composer, rowLocalMap, setLocalMap)
            s1.b1_2.x(rowKeyHash, composer, setKeyHash, composer, keyHashHandler)
            f3.r_2.C(composer, rowMaterialized, setModifier)
            StringDecoder.decode(-1266454889746047L)
            StringDecoder.decode(-1266566558895743L)
            composer.a0(-510465550)
            StringDecoder.decode(-1266665343143551L)
            // One equally weighted label per weekday column
            for (label in dm.n.a(*arrayOf(StringDecoder.decode(-1266824256933503L),
                    StringDecoder.decode(-1266832846868095L), StringDecoder.decode(-1266841436802687L),
                    StringDecoder.decode(-1266850026737279L), StringDecoder.decode(-1266858616671871L),
                    StringDecoder.decode(-1266867206606463L), StringDecoder.decode(-1266875796541055L))) as List<String>) {
                if (!(1.0f > 0.0)) {
                    e2.a_2.a("invalid weight; must be greater than zero")
                }
                m2.p_2.c(label, d2.n1(1.0f, true),
                    i5.q0_2.a(x6_2.d(composer).j, x6_2.a(composer).u, 0L, null, null, 0L, 0L, null, 3, 0L, null, 16744446), 0,
                    false, 1, 0, null, null, composer, 1572864, 952)
            }
            composer.q(false)
            composer.q(true)
            d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.c(baseModifier, gap))
            StringDecoder.decode(-1266884386475647L)
            // A new holder starting at false is built only while the slot still holds the f3.k_2.a
            // marker. Later passes reuse the stored one.
            var flagSlot = composer.M()
            val emptySlot = f3.k_2.a
            if (flagSlot === emptySlot) {
                flagSlot = f3.r_2.v(false)
                composer.k0(flagSlot)
            }
            val flagState: f3.t2_2<Boolean> = flagSlot as f3.a1_2<Boolean>
            StringDecoder.decode(-1267030415363711L)
            var floatSlot = composer.M()
            if (floatSlot === emptySlot) {
                floatSlot = f3.r_2.v(0.0f)
                composer.k0(floatSlot)
            }
            val floatState = floatSlot as f3.a1_2<Float>
            val flag = flagState.value
            StringDecoder.decode(-1267176444251775L)
            // This is true only when the state field equals 4. The effect lambda is then rebuilt
            // so it captures the current state; the flag and float holders are reused unchanged.
            val stateChanged = (dirty and 0xe) == 4
            var effectSlot = composer.M()
            if (stateChanged || effectSlot === emptySlot) {
                effectSlot = EffectLambda(state, flagState, floatState, null, 18)
                composer.k0(effectSlot)
            }
            f3.r_2.f(composer, flag, effectSlot as (Any?, Any?) -> Any?)
            val page = state.visiblePage.value
            StringDecoder.decode(-1267322473139839L)
            var transitionSlot = composer.M()
            // TransitionLambda captures only the constant 10, so it is built once and never
            // rebuilt.
            if (transitionSlot === emptySlot) {
                transitionSlot = TransitionLambda(10)
                composer.k0(transitionSlot)
            }
            s1.k_2.a(page, null, transitionSlot as (Any?) -> Any?, null, null, null,
                p3.j_2.d(435567403, ContentLambda(state, flagState, floatState, 3), composer), composer, 1573248, 58)
            d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.c(baseModifier, gap))
            composer.q(true)
        } else {
            composer.U()
        }
        val scope = composer.s()
        if (scope != null) {
            // The restart captures the original changed, not dirty, so the argument checks are
            // redone on restart.
            scope.d = CalendarLambda(state, modifier, changed, 4)
        }
    }

    @JvmStatic
    fun DatePickerDialog(initialValue: tn.x_2?, onDismiss: () -> Unit, onDateSelected: (tn.u_2) -> Unit,
            composer: f3.h0_2, changed: Int) {
        composer.b0(904888820)
        StringDecoder.decode(-1353269063700095L)
        val dirty = (if (composer.h(initialValue)) 4 else 2) or changed or
            (if (composer.h(onDismiss)) 32 else 16) or (if (composer.h(onDateSelected)) 256 else 128)
        // 0x93 keeps bits 0, 1, 4 and 7, and 146 is 0x92. The else branch runs only when all three
        // argument fields hold their low value and bit 0 is clear.
        if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
            StringDecoder.decode(-1354252611210879L)
            val valueChanged = composer.f(initialValue)
            var stateSlot = composer.M()
            // A new initialValue replaces the whole CalendarState. Otherwise the stored state,
            // including any paging done inside it, survives later passes.
            if (valueChanged || stateSlot === f3.k_2.a) {
                // Without a given value the picker starts at the current date
                val date = initialValue?.b ?: rh.c0_2.e(ul.s0_2.e().e())
                stateSlot = CalendarState(date, initialValue)
                composer.k0(stateSlot)
            }
            val state = stateSlot as CalendarState
            val content = p3.j_2.d(2123210325, StateLambda(12, state), composer)
            val buttons = p3.j_2.d(-2109941507, CalendarLambda(5, onDateSelected, state), composer)
            // onDismiss is the second argument both here and in DialogFrame, so its 0x70 field is
            // passed through at the same position. The 0x6d80 bits are fixed for the other
            // arguments.
            DialogFrame(null, onDismiss, datePickerTitle, content, buttons, false, composer, (dirty and 0x70) or 0x6d80, 33)
        } else {
            composer.U()
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = RestartLambda(initialValue, onDismiss, onDateSelected, changed, 23)
        }
    }

    @JvmStatic
    fun StyledButton(onClick: () -> Unit, modifier: w3.s_2, text: String, icon: i4.a_2?, enabled: Boolean,
            variant: ButtonVariant, style: ButtonStyle, loading: Boolean, composer: f3.h0_2, changed: Int, defaults: Int) {
        var iconValue = icon
        var enabledValue = enabled
        var loadingValue = loading
        composer.b0(2048656168)
        StringDecoder.decode(-1213042676452991L)
        var dirty = (if (composer.h(onClick)) 4 else 2) or changed
        // Each field is computed only when the caller left it zero. Bits the caller already set
        // are kept as they are.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.f(text)) 256 else 128)
        }
        val iconDefaulted = defaults and 8
        val dirtyWithIcon: Int
        // A defaulted icon marks its field 0xc00. Otherwise bit 0x1000 of changed chooses whether
        // the icon is checked with f or with h.
        if (iconDefaulted != 0) {
            dirtyWithIcon = dirty or 0xc00
        } else {
            dirtyWithIcon = dirty or
                (if (if ((changed and 0x1000) == 0) composer.f(icon) else composer.h(icon)) 2048 else 1024)
        }
        val dirtyWithFixed = 0x36000 or dirtyWithIcon
        val loadingDefaulted = defaults and 0x100
        val dirtyAll: Int
        if (loadingDefaulted != 0) {
            // This equals dirtyWithFixed with both loading bits set, since 0x6036000 is 0x36000
            // plus 0x6000000.
            dirtyAll = dirtyWithIcon or 0x6036000
        } else {
            dirtyAll = dirtyWithFixed or (if (composer.g(loading)) 67108864 else 33554432)
        }
        // 0x2492493 keeps bit 0 and the low bit of every three-bit field. 38347922 is 0x2492492,
        // so the second argument is false only when all those field bits are set and bit 0 is
        // clear.
        if (composer.R(dirtyAll and 1, (0x2492493 and dirtyAll) != 38347922)) {
            // Defaulted arguments are replaced here, so the restart lambda receives null and false
            // rather than the values passed in.
            iconValue = if (iconDefaulted != 0) null else iconValue
            if (loadingDefaulted != 0) {
                loadingValue = false
            }
            val colorsLocal = AppColorLocals.localAppColors
            StringDecoder.decode(-1213845835337343L)
            val appColors = composer.j(colorsLocal) as AppColors
            val buttonColors: c3.i_2
            // Only Primary and Outline are accepted. Any other variant throws
            // IllegalArgumentException while this function runs.
            when (variant) {
                ButtonVariant.Primary ->
                    buttonColors = c3.i_2(appColors.primary, d4.y_2.c, appColors.primaryDisabled, appColors.disabledContent)
                ButtonVariant.Outline ->
                    buttonColors = c3.i_2(d4.y_2.c, appColors.primary, appColors.outlineDisabled, appColors.disabledContent)
                else -> throw IllegalArgumentException()
            }
            // Only Outline gets a visible border, 1.5 wide in appColors.border. Every other
            // variant gets a zero-width border in d4.y_2.h.
            val border = if (variant == ButtonVariant.Outline) v1.n.a(appColors.border, 1.5f) else v1.n.a(d4.y_2.h, 0f)
            enabledValue = true
            ButtonBase(onClick, modifier, text, iconValue, null, true, style, buttonColors, border, null, loadingValue, composer,
                (dirtyAll and 0x3fe) or 0x1000 or (dirtyAll and 0x1c00) or 0x1be000,
                (dirtyAll shr 24) and 0xe, 512)
        } else {
            composer.U()
        }
        val scope = composer.s()
        if (scope != null) {
            // The restart gets the original changed and defaults, so the same defaulting is
            // applied again on the next call.
            scope.d = StyledButtonRestart(onClick, modifier, text, iconValue, enabledValue, variant, style, loadingValue,
                changed, defaults)
        }
    }

    @JvmStatic
    fun ClosableTag(modifier: w3.s_2, text: String, onClose: () -> Unit, composer: f3.h0_2, changed: Int) {
        composer.b0(1097564966)
        StringDecoder.decode(-1228255450615423L)
        // The modifier field is never computed here; its bits come only from changed.
        val dirty = changed or (if (composer.f(text)) 32 else 16) or (if (composer.h(onClose)) 256 else 128)
        if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
            val background = v1.n.f(
                a4.i_2.b(androidx.compose.foundation.layout.b_2.c(modifier, 36f), x6_2.c(composer).c),
                d4.y_2.b(x6_2.a(composer).D, 0.95f), d4.f0_2.b)
            val padding = 8f
            // padding is reused as the space between the text and the close icon.
            val padded = d2.d_2.B(background, padding, 0.0f, 2)
            val verticalAlignment = w3.b_2.k
            StringDecoder.decode(-1228895400742527L)
            val rowPolicy = d2.f2_2.a(d2.k_2.a, verticalAlignment, composer, 48)
            StringDecoder.decode(-1229342077341311L)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = w3.a_2.d(composer, padded)
            val nodeFactory = x4.g_2.b
            StringDecoder.decode(-1229698559626879L)
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            f3.r_2.C(composer, rowPolicy, x4.g_2.f)
            f3.r_2.C(composer, localMap, x4.g_2.e)
            f3.r_2.C(composer, compositeKeyHash, x4.g_2.g)
            f3.r_2.y(composer, x4.g_2.h)
            f3.r_2.C(composer, materialized, x4.g_2.d)
            StringDecoder.decode(-1230050746945151L)
            StringDecoder.decode(-1230162416094847L)
            val textColor = x6_2.a(composer).u
            val textStyle = i5.q0_2.a(x6_2.d(composer).l, 0L, 0L, null, null, sf_2.d(0), 0L, null, 0, 0L, null, 16777087)
            StringDecoder.decode(-1230570437987967L)
            val colorChanged = composer.e(textColor)
            var colorSlot = composer.M()
            // The color producer is rebuilt only when textColor differs from the stored value.
            if (colorChanged || colorSlot === f3.k_2.a) {
                colorSlot = ColorProducerLambda(textColor, 4)
                composer.k0(colorSlot)
            }
            val colorProducer = colorSlot as d4.z_2
            val autoSize = m2.z_2.a(0L, 5, textStyle.a.b)
            val baseModifier = w3.p_2.a
            // The text field 0x70 is shifted down to the first field because text is the first
            // argument here. For example, 0x20 becomes 4.
            m2.p_2.c(text, baseModifier, textStyle, 0, false, 1, 1, colorProducer, autoSize, composer,
                ((dirty shr 3) and 0xe) or 0xd80030, 56)
            d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.m(baseModifier, padding))
            val iconSize = androidx.compose.foundation.layout.b_2.i(baseModifier, 20f)
            val circle = l2.f_2.a
            val iconModifier = a4.i_2.i(a4.i_2.b(iconSize, circle), 4f, circle, 28)
            c3.q0_2.a
            c3.w_2.f(onClose, iconModifier, false, c3.q0_2.b(d4.y_2.c, 0L, 0L, 0L, composer, 14), null, closeIconContent,
                composer, ((dirty shr 6) and 0xe) or 0x180000, 52)
            composer.q(true)
        } else {
            composer.U()
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = RestartLambda(modifier, text, onClose, changed, 21)
        }
    }

    @JvmStatic
    fun DropdownChip(modifier: w3.s_2, text: String, showDot: Boolean, onClick: () -> Unit, composer: f3.h0_2,
            changed: Int) {
        composer.b0(119726289)
        StringDecoder.decode(-1218918191713919L)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.f(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(text)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.g(showDot)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.h(onClick)) 2048 else 1024)
        }
        // 1170 is 0x492, the low value of all four fields with bit 0 clear.
        if (composer.R(dirty and 1, (dirty and 0x493) != 1170)) {
            val styled = v1.n.g(
                v1.n.f(a4.i_2.b(modifier, x6_2.c(composer).c), d4.y_2.b(d4.y_2.c, 0.85f), d4.f0_2.b), 1f,
                x6_2.a(composer).C, x6_2.c(composer).c)
            StringDecoder.decode(-1219781480140415L)
            // This is true only when the onClick field is 2048. A new onClick then replaces the
            // stored click wrapper.
            val clickChanged = (dirty and 0x1c00) == 2048
            var clickSlot = composer.M()
            val emptySlot = f3.k_2.a
            if (clickChanged || clickSlot === emptySlot) {
                clickSlot = c3.a3_2(10, onClick)
                composer.k0(clickSlot)
            }
            val clickable = v1.n.k(styled, false, null, null, clickSlot as () -> Unit, 15)
            val verticalAlignment = w3.b_2.k
            val arrangement = d2.k_2.c
            StringDecoder.decode(-1219914624126591L)
            val rowPolicy = d2.f2_2.a(arrangement, verticalAlignment, composer, 54)
            StringDecoder.decode(-1220361300725375L)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = w3.a_2.d(composer, clickable)
            val nodeFactory = x4.g_2.b
            StringDecoder.decode(-1220717783010943L)
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            f3.r_2.C(composer, rowPolicy, x4.g_2.f)
            f3.r_2.C(composer, localMap, x4.g_2.e)
            f3.r_2.C(composer, compositeKeyHash, x4.g_2.g)
            f3.r_2.y(composer, x4.g_2.h)
            f3.r_2.C(composer, materialized, x4.g_2.d)
            StringDecoder.decode(-1221069970329215L)
            StringDecoder.decode(-1221181639478911L)
            val baseModifier = w3.p_2.a
            if (showDot) {
                val dotColor = ai.j_2.s(composer, 47919504, -1221658380848767L, composer).n
                val dotSize = 8f
                val dotModifier = androidx.compose.foundation.layout.b_2.i(baseModifier, dotSize)
                StringDecoder.decode(-1221886014115455L)
                val dotColorChanged = composer.e(dotColor)
                var drawSlot = composer.M()
                // The draw lambda is rebuilt only when dotColor changes.
                if (dotColorChanged || drawSlot === emptySlot) {
                    drawSlot = DrawLambda(dotColor, 15)
                    composer.k0(drawSlot)
                }
                d2.d_2.i(composer, a4.i_2.d(dotModifier, drawSlot as (Any?) -> Unit))
                // The space after the dot equals the dot's size, 8.
                d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.m(baseModifier, dotSize))
                composer.q(false)
            } else {
                composer.a0(48201077)
                composer.q(false)
            }
            val textColor = x6_2.a(composer).u
            val textStyle = i5.q0_2.a(x6_2.d(composer).k, 0L, 0L, null, null, sf_2.d(0), 0L, null, 0, 0L, null, 16777087)
            StringDecoder.decode(-1222019158101631L)
            val colorChanged = composer.e(textColor)
            var colorSlot = composer.M()
            if (colorChanged || colorSlot === emptySlot) {
                colorSlot = ColorProducerLambda(textColor, 3)
                composer.k0(colorSlot)
            }
            m2.p_2.c(text, baseModifier, textStyle, 0, false, 1, 1, colorSlot as d4.z_2, m2.z_2.a(0L, 5, textStyle.a.b),
                composer, ((dirty shr 3) and 0xe) or 0xd80030, 56)
            d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.m(baseModifier, 8f))
            c3.u0_2.a(aq.n.a(Drawables.trailingIcon.value as aq.g_2, composer), null, null, textColor, composer, 56, 4)
            composer.q(true)
        } else {
            composer.U()
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = DropdownChipRestart(modifier, text, showDot, onClick, changed)
        }
    }
}
