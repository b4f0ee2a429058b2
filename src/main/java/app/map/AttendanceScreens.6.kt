package app.map

import app.compose.GroupHelpers
import app.dates.DateParts
import app.screen.FeedScopeProvider
import strings.StringDecoder
import app.typography.LocalTextStyles
import app.typography.TextStyles

object AttendanceScreens {

    fun DayCell(
        onClick: rm.a_2,
        modifier: w3.s_2,
        text: String,
        leadingIcon: i4.a_2?,
        trailingIcon: i4.a_2?,
        enabled: Boolean,
        size: ButtonSize,
        colors: c3.i_2,
        border: v1.u_2,
        contentPadding: d2.w1_2?,
        selected: Boolean,
        composer: f3.h0_2,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        StringDecoder.decode(-1217419248127615L)
        StringDecoder.decode(-1217449312898687L)
        composer.b0(2110945328)
        StringDecoder.decode(-1217479377669759L)
        // Two bits per parameter: whether it changed since the last composition.
        var dirty = if ((changed and 6) == 0) (if (composer.h(onClick)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.f(text)) 256 else 128)
        }
        val leadingIconDefault = defaults and 8
        if (leadingIconDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            // Bit 0x1000 of changed selects which of the two comparisons (h or f) decides whether
            // leadingIcon changed.
            dirty = dirty or (if (if ((changed and 0x1000) == 0) composer.f(leadingIcon) else composer.h(leadingIcon)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (if ((0x8000 and changed) == 0) composer.f(trailingIcon) else composer.h(trailingIcon)) 16384 else 8192)
        }
        val enabledDefault = defaults and 0x20
        if (enabledDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composer.g(enabled)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            // Only the position of size in its enum is compared, so the size is tracked by its
            // ordinal.
            dirty = dirty or (if (composer.d(size.ordinal)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composer.f(colors)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.f(border)) 67108864 else 33554432)
        }
        val paddingDefault = defaults and 0x200
        if (paddingDefault != 0) {
            dirty = dirty or 0x30000000
        } else if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.f(contentPadding)) 536870912 else 268435456)
        }
        val selectedDefault = defaults and 0x400
        // Ten parameters already fill slots 0 to 9 (bits 1 to 30) of dirty, so the eleventh,
        // selected, takes the first slot of dirty1.
        val dirty1 = if (selectedDefault != 0) {
            changed1 or 6
        } else if ((changed1 and 6) == 0) {
            changed1 or (if (composer.g(selected)) 4 else 2)
        } else {
            changed1
        }
        var icon = leadingIcon
        var isEnabled = enabled
        var paddingValue = contentPadding
        var isSelected = selected
        // 0x12492493 keeps bit 0 and the 2-bit of every slot, and 306783378 is 0x12492492, so the
        // body is skipped only when bit 0 is clear, every slot has its 2-bit set and selected's
        // slot in dirty1 reads exactly 2.
        if (composer.R(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 3) != 2)) {
            // Defaults are filled in only when the body runs; the restart lambda at the end
            // receives the resolved values together with the original defaults mask.
            if (leadingIconDefault != 0) {
                icon = null
            }
            if (enabledDefault != 0) {
                isEnabled = true
            }
            if (paddingDefault != 0) {
                paddingValue = null
            }
            if (selectedDefault != 0) {
                isSelected = false
            }
            StringDecoder.decode(-1218531644657279L)
            val styles = composer.j(LocalTextStyles) as TextStyles
            val textStyle: i5.q0_2 = when (size) {
                ButtonSize.Large -> styles.large
                ButtonSize.Medium -> styles.medium
                ButtonSize.Small -> styles.small
                ButtonSize.ExtraSmall -> styles.extraSmall
            }
            val iconSize = when (size) {
                ButtonSize.Large -> 24
                // Medium and Small share a 16 icon size; only the text style tells them apart.
                ButtonSize.Medium, ButtonSize.Small -> 16
                ButtonSize.ExtraSmall -> 12
            }.toFloat()
            // Heights drop by 8 per size step: 56, 48, 40, 32.
            val height = when (size) {
                ButtonSize.Large -> 56
                ButtonSize.Medium -> 48
                ButtonSize.Small -> 40
                ButtonSize.ExtraSmall -> 32
            }
            val sizedModifier = androidx.compose.foundation.layout.b_2.d(modifier, height.toFloat())
            StringDecoder.decode(-1218724918185599L)
            // border sits in slot 8 (bits 25 to 27); reading exactly 0x4000000 there means it
            // changed, so the cached draw block is rebuilt only then or when nothing is cached
            // yet.
            val borderChanged = (dirty and 0xe000000) == 67108864
            var drawBlock: Any? = composer.M()
            if (borderChanged || drawBlock === f3.k_2.a) {
                drawBlock = qb.a_2(29, border)
                composer.k0(drawBlock)
            }
            val drawnModifier = a4.i_2.e(sizedModifier, drawBlock as rm.c_2)
            val shape = FeedScopeProvider.shapes(composer).c
            // A null contentPadding, including the default, becomes zero on all four sides.
            val padding = paddingValue ?: d2.a2_2(0f, 0f, 0f, 0f)
            val content = p3.j_2.d(-1689604064, t0(icon, isSelected, iconSize, text, trailingIcon, textStyle), composer)
            // Shifting right by 9 moves enabled from slot 5 to slot 2 and colors from slot 7 to
            // slot 4, their positions in the call below; the 0xe mask keeps onClick in slot 0.
            val shifted = dirty shr 9
            c3.w_2.a(
                onClick, drawnModifier, isEnabled, shape, colors, null, padding, content, composer,
                (dirty and 0xe) or 0x30180000 or (shifted and 0x380) or (shifted and 0xe000), 288
            )
        } else {
            composer.U()
        }
        // The restart lambda gets changed and defaults as passed in, not dirty, so the comparisons
        // are redone when it runs.
        val scope = composer.s()
        if (scope != null) {
            scope.d = n0(
                onClick, modifier, text, icon, trailingIcon, isEnabled, size, colors, border, paddingValue,
                isSelected, changed, changed1, defaults
            )
        }
    }

    fun DatePickerDialog(modifier: w3.s_2, viewModel: v2.p_2, composer: f3.h0_2, changed: Int) {
        composer.b0(-2062917428)
        StringDecoder.decode(-1224746462334591L)
        var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            // Bit 0x40 of changed selects which comparison decides whether viewModel changed.
            dirty = dirty or (if (if ((changed and 0x40) == 0) composer.f(viewModel) else composer.h(viewModel)) 32 else 16)
        }
        // 0x13 keeps bit 0 and the 2-bits of both slots; 18 is both 2-bits with bit 0 clear, the
        // only case that skips the body.
        if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
            StringDecoder.decode(-1225901808537215L)
            val inInspectionMode = composer.j(y4.v1_2.a) as Boolean
            val shape = d4.f0_2.b
            if (inInspectionMode) {
                // Only a placeholder is drawn while previewing.
                composer.a0(314063120)
                StringDecoder.decode(-1226095082065535L)
                d2.d_2.i(composer, v1.n.f(modifier, d4.y_2.f, shape))
                composer.q(false)
                val scope = composer.s()
                if (scope != null) {
                    scope.d = v0_2(modifier, viewModel, changed, 0)
                }
                return
            }
            composer.a0(314130390)
            composer.q(false)
            StringDecoder.decode(-1226142326705791L)
            var stateValue: Any? = composer.M()
            val empty = f3.k_2.a
            if (stateValue === empty) {
                // The state starts as false and is created only on first composition; later
                // compositions reuse the cached instance.
                stateValue = f3.r_2.v(false)
                composer.k0(stateValue)
            }
            val state = stateValue as f3.a1_2
            StringDecoder.decode(-1226348485135999L)
            val flag = (composer.j(na.b_2.a) as s1.n).a.a().g()
            StringDecoder.decode(-1226541758664319L)
            val flagChanged = composer.g(flag)
            var effect: Any? = composer.M()
            // The effect is recreated only when flag changes, and f3.r_2.f is keyed on the same
            // flag.
            if (flagChanged || effect === empty) {
                effect = x0_2(flag, state, null, 0)
                composer.k0(effect)
            }
            f3.r_2.f(composer, flag, effect as rm.e_2)
            StringDecoder.decode(-1226747917094527L)
            val lifecycleOwner = composer.j(v7.g_2.a) as androidx.lifecycle.x_2
            val clippedModifier = a4.i_2.b(modifier, shape)
            StringDecoder.decode(-1226941190622847L)
            var factory: Any? = composer.M()
            // The factory has no inputs, so it is built once and never replaced.
            if (factory === empty) {
                factory = wk.k_2(9)
                composer.k0(factory)
            }
            StringDecoder.decode(-1227147349053055L)
            val viewModelBits = dirty and 0x70
            // The 0x40 bit decides whether an identity check on viewModel is also needed to treat
            // it as changed.
            val viewModelChanged = viewModelBits == 32 || ((dirty and 0x40) != 0 && composer.h(viewModel))
            var update: Any? = composer.M()
            if (viewModelChanged || update === empty) {
                update = w0_2(0, viewModel)
                composer.k0(update)
            }
            StringDecoder.decode(-1227353507483263L)
            val viewModelChangedAgain = viewModelBits == 32 || ((dirty and 0x40) != 0 && composer.h(viewModel))
            // release is rebuilt when lifecycleOwner or viewModel changes; state is not a key
            // because it is created only once.
            val releaseChanged = composer.h(lifecycleOwner) or viewModelChangedAgain
            var release: Any? = composer.M()
            if (releaseChanged || release === empty) {
                release = a3.i0_2(viewModel, lifecycleOwner, state, 19)
                composer.k0(release)
            }
            x5.k_2.b(factory as rm.c_2, clippedModifier, null, update as rm.c_2, release as rm.c_2, composer, 6, 4)
        } else {
            composer.U()
        }
        val scope = composer.s() ?: return
        scope.d = v0_2(modifier, viewModel, changed, 1)
    }

    fun DayText(
        onClick: rm.a_2,
        modifier: w3.s_2,
        text: String,
        dayState: DayDisplayState,
        composer: f3.h0_2,
        changed: Int
    ) {
        composer.b0(-1911146544)
        StringDecoder.decode(-1278712726408831L)
        // The incoming changed bits are not consulted: all four parameters are compared on every
        // call, so callers may pass 0.
        val dirty = changed or (if (composer.h(onClick)) 4 else 2) or (if (composer.f(modifier)) 32 else 16) or
            (if (composer.f(text)) 256 else 128) or (if (composer.d(dayState.ordinal)) 2048 else 1024)
        // 0x493 keeps bit 0 and the 2-bit of each of the four slots; 1170 (0x492) is the only
        // value that skips the body.
        if (composer.R(dirty and 1, (dirty and 0x493) != 1170)) {
            val rangeColor = FeedScopeProvider.colorScheme(composer).b
            val selectedColor = FeedScopeProvider.colorScheme(composer).a
            StringDecoder.decode(-1279524475227775L)
            val density = composer.j(y4.k1_2.h) as u5.c_2
            val spacing = 4f
            // The radius is 4 converted through the current density, and it is compared again
            // below so a density change redraws the cell.
            val cornerRadius = density.g0(spacing)
            StringDecoder.decode(-1279717748756095L)
            // dayState sits in slot 3 (bits 10 to 12); 2048 there means its ordinal changed.
            val invalid = ((dirty and 0x1c00) == 2048) or composer.e(rangeColor) or composer.e(selectedColor) or
                composer.c(cornerRadius)
            var drawBlock: Any? = composer.M()
            if (invalid || drawBlock === f3.k_2.a) {
                drawBlock = a1_2(dayState, rangeColor, selectedColor, cornerRadius)
                composer.k0(drawBlock)
            }
            val clickableModifier = v1.n.i(a4.i_2.d(modifier, drawBlock as rm.c_2), null, null, true, f5.j_2(7), onClick)
            val alignment = w3.b_2.e
            StringDecoder.decode(-1279863777644159L)
            val measurePolicy = d2.r_2.d(alignment, false)
            StringDecoder.decode(-1280263209602687L)
            val keyHash = composer.T.hashCode()
            val locals = composer.l()
            val materialized = w3.a_2.d(composer, clickableModifier)
            val constructor = x4.g_2.b
            StringDecoder.decode(-1280619691888255L)
            composer.d0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            f3.r_2.C(composer, measurePolicy, x4.g_2.f)
            f3.r_2.C(composer, locals, x4.g_2.e)
            f3.r_2.C(composer, keyHash, x4.g_2.g)
            f3.r_2.y(composer, x4.g_2.h)
            f3.r_2.C(composer, materialized, x4.g_2.d)
            StringDecoder.decode(-1280971879206527L)
            StringDecoder.decode(-1281079253388927L)
            // Normal and InSelectedRange share one text colour, and the three selected states
            // share another.
            val textColor: Long = when (dayState) {
                DayDisplayState.Normal, DayDisplayState.InSelectedRange -> {
                    val color = GroupHelpers.colorsInGroup(composer, -2053080065, -1281289706786431L, composer).y
                    composer.q(false)
                    color
                }
                DayDisplayState.GreyedOut -> {
                    val color = GroupHelpers.colorsInGroup(composer, -2053077569, -1281341246393983L, composer).B
                    composer.q(false)
                    color
                }
                DayDisplayState.Selected, DayDisplayState.SelectedRangeEnd, DayDisplayState.SelectedRangeStart -> {
                    val color = GroupHelpers.colorsInGroup(composer, -2053071873, -1281392786001535L, composer).E
                    composer.q(false)
                    color
                }
                else -> throw GroupHelpers.unmatchedBranch(-2053083736, composer, false)
            }
            m2.p_2.c(
                text,
                d2.d_2.B(androidx.compose.foundation.layout.b_2.b(w3.p_2.a, 1.0f), 0.0f, spacing, 1),
                i5.q0_2.a(FeedScopeProvider.typography(composer).a, textColor, 0L, null, null, 0L, 0L, null, 3, 0L, null, 16744446),
                0, false, 1, 0, null, null, composer, ((dirty shr 6) and 0xe) or 0x180030, 952
            )
            // q(true) closes the node opened by d0 above, after its text child.
            composer.q(true)
        } else {
            composer.U()
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = bl.g_2(onClick, modifier, text, dayState, changed)
        }
    }

    fun MonthGrid(
        modifier: w3.s_2,
        selectedRange: tn.x_2?,
        selectedDate: tn.u_2?,
        displayedMonth: tn.u_2,
        gridStart: tn.u_2,
        onDateSelected: rm.c_2,
        composer: f3.h0_2,
        changed: Int
    ) {
        composer.b0(1250577575)
        StringDecoder.decode(-1274791421267583L)
        var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(selectedRange)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.h(selectedDate)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.h(displayedMonth)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.h(gridStart)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.h(onDateSelected)) 131072 else 65536)
        }
        // 0x12493 keeps bit 0 and the 2-bit of each of the six slots; 74898 (0x12492) is the only
        // value that skips.
        if (composer.R(dirty and 1, (0x12493 and dirty) != 74898)) {
            val horizontalAlignment = w3.b_2.n
            StringDecoder.decode(-1275616054988415L)
            val columnPolicy = d2.y_2.a(d2.k_2.b, horizontalAlignment, composer, 48)
            StringDecoder.decode(-1276084206423679L)
            val keyHash = composer.T.hashCode()
            val locals = composer.l()
            val materialized = w3.a_2.d(composer, modifier)
            val constructor = x4.g_2.b
            StringDecoder.decode(-1276440688709247L)
            composer.d0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            f3.r_2.C(composer, columnPolicy, x4.g_2.f)
            f3.r_2.C(composer, locals, x4.g_2.e)
            f3.r_2.C(composer, keyHash, x4.g_2.g)
            f3.r_2.y(composer, x4.g_2.h)
            f3.r_2.C(composer, materialized, x4.g_2.d)
            StringDecoder.decode(-1276792876027519L)
            StringDecoder.decode(-1276913135111807L)
            composer.a0(-1047476990)
            StringDecoder.decode(-1277011919359615L)
            // Six rows of seven days, counted from the first date shown in the grid.
            for (week in 0 until 6) {
                val rowModifier = d2.d_2.B(androidx.compose.foundation.layout.b_2.b(modifier, 1.0f), 0.0f, 4f, 1)
                val verticalAlignment = w3.b_2.k
                StringDecoder.decode(-1277080638836351L)
                val rowPolicy = d2.f2_2.a(d2.k_2.a, verticalAlignment, composer, 48)
                StringDecoder.decode(-1277527315435135L)
                val rowKeyHash = composer.T.hashCode()
                val rowLocals = composer.l()
                val rowMaterialized = w3.a_2.d(composer, rowModifier)
                val rowConstructor = x4.g_2.b
                StringDecoder.decode(-1277883797720703L)
                composer.d0()
                if (composer.S) {
                    composer.k(rowConstructor)
                } else {
                    composer.n0()
                }
                f3.r_2.C(composer, rowPolicy, x4.g_2.f)
                f3.r_2.C(composer, rowLocals, x4.g_2.e)
                f3.r_2.C(composer, rowKeyHash, x4.g_2.g)
                f3.r_2.y(composer, x4.g_2.h)
                f3.r_2.C(composer, rowMaterialized, x4.g_2.d)
                StringDecoder.decode(-1278235985038975L)
                StringDecoder.decode(-1278347654188671L)
                composer.a0(-168776489)
                StringDecoder.decode(-1278446438436479L)
                for (day in 0 until 7) {
                    // The offset counts across rows: week 2, day 3 gives 2 × 7 + 3 = 17 steps past
                    // gridStart.
                    val date = tn.v_2.a(gridStart, week * 7 + day, tn.j_2(1))
                    // Range ends win over range membership, which wins over the single selection.
                    val displayState = if (selectedRange != null && selectedRange.c == date) {
                        DayDisplayState.SelectedRangeEnd
                    } else if (selectedRange != null && selectedRange.b == date) {
                        DayDisplayState.SelectedRangeStart
                    } else if (selectedRange != null && selectedRange.contains(date)) {
                        DayDisplayState.InSelectedRange
                    } else if (selectedDate != null && selectedDate == date) {
                        DayDisplayState.Selected
                    } else if (DateParts.month(date) != DateParts.month(displayedMonth)) {
                        DayDisplayState.GreyedOut
                    } else {
                        DayDisplayState.Normal
                    }
                    StringDecoder.decode(-1278566697520767L)
                    // onDateSelected is slot 5 (bits 16 to 18); 131072 there means it changed, and
                    // each day's click lambda is rebuilt when either its date or the callback
                    // changes.
                    val callbackChanged = (0x70000 and dirty) == 131072
                    val invalid = composer.h(date) or callbackChanged
                    var onClick: Any? = composer.M()
                    if (invalid || onClick === f3.k_2.a) {
                        onClick = r2.d_2(23, onDateSelected, date)
                        composer.k0(onClick)
                    }
                    val click = onClick as rm.a_2
                    if (!(1.0f > 0.0)) {
                        e2.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Passing 0 as changed has no effect, because DayText compares every input
                    // itself.
                    DayText(click, d2.n1(1.0f, true), DateParts.dayOfMonth(date).toString(), displayState, composer, 0)
                }
                // The first call closes the a0 group of this row's days; the second closes the row
                // node opened by d0.
                composer.q(false)
                composer.q(true)
            }
            composer.q(false)
            composer.q(true)
        } else {
            composer.U()
        }
        val scope = composer.s()
        if (scope != null) {
            // The restart lambda receives the original changed bits, not dirty.
            scope.d = c3.s2_2(modifier, selectedRange, selectedDate, displayedMonth, gridStart, onDateSelected, changed, 4)
        }
    }
}
