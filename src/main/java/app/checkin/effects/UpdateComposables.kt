/*
 * Builds two Compose screens by hand on the runtime's restart groups. FilterBar renders a styled
 * button from a shared static slot, a start slot wrapping the lambda and an end slot wrapping the
 * two click callbacks. UpdateScreen applies the dark theme, reads the view model's state and
 * builds top bar and snackbar slots from it before handing them, with a shared static content
 * slot, to a scaffold-style call. Each function packs per-parameter change bits into its flags,
 * skips the body when nothing changed, and registers a restart lambda with the same arguments so
 * the runtime can rerun it alone.
 */
package app.checkin.effects

import app.animation.DispatchLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.animation.r0_2
import app.animation.w2_2
import d4.y_2
import dn.b_2
import app.attendance.r_2
import app.ui2.LogoutDialogButtons
import p3.e_2
import p3.j_2
import app.core6.MultiCaseFunction
import app.core6.ScreenHelpers
import app.core6.ThemeMode
import app.screens.StateContent
import app.map.ScreenContent
import app.map.StaticContent

internal object UpdateComposables {
    /**
     * Both static slots are built once, when the object initializes, and reused on every call
     * instead of being rebuilt on each recomposition.
     */
    private val lightContent =
        e_2(-1727815856, false, StaticContent(6))
    private val darkContent =
        e_2(1184919898, false, StaticContent(7))

    fun FilterBar(
        text: String,
        lambda: b_2,
        onClick: () -> Unit,
        onLongClick: () -> Unit,
        onOther: () -> Unit,
        composer: Composer,
        flags: Int
    ) {
        val startParams = composer.startRestartGroup(1454104059)
        // Each tracked parameter gets two bits: the higher one if it changed and the lower one if
        // not; for example, an unchanged lambda and changed callbacks with flags 0 give
        // 16|256|2048|8192 = 10512.
        val composeFlags = flags or
                (if (startParams.changed(lambda)) 32 else 16) or
                (if (startParams.changedInstance(onClick)) 256 else 128) or
                (if (startParams.changedInstance(onLongClick)) 2048 else 1024) or 8192
        val startOnLongClick: () -> Unit
        // The mask 9361 checks the four "unchanged" bits 16, 128, 1024 and 8192 plus bit 1; only
        // when exactly those four are set, as in 9360, may the body be skipped.
        if (startParams.shouldExecute(
                (composeFlags and 9361) != 9360,
                composeFlags and 1
            )
        ) {
            startParams.startDefaults()
            // With bit 1 clear in the caller's flags, or with invalid defaults, onLongClick is
            // used; otherwise the group is skipped and onOther stands in.
            startOnLongClick =
                if ((flags and 1) == 0 || startParams.defaultsInvalid) {
                    ((onLongClick))
                } else {
                    startParams.skipToGroupEnd()
                    ((onOther))
                }
            val defaultFlags = composeFlags and 0xe000.inv()
            startParams.endDefaults()
            val startContent = j_2.d(2008279802, DispatchLambda(15, (lambda)), startParams)
            val endContent =
                j_2.d(-323946670, LogoutDialogButtons((startOnLongClick), (onClick)), startParams)
            // The shift moves onLongClick's change bits into the next argument's slot, so 2048
            // becomes 32 and 1024 becomes 16 before being combined with the constant bits.
            ScreenContent.renderStyledButton(
                Modifier,
                (onLongClick),
                lightContent,
                startContent,
                endContent,
                false,
                startParams,
                ((defaultFlags shr 6) and 0x70) or 0x6d86,
                32
            )
        } else {
            // Even when skipped, startOnLongClick is assigned, because the restart lambda below
            // needs a value for it.
            startParams.skipToGroupEnd()
            startOnLongClick = onOther
        }
        // endRestartGroup returns null when no recomposition scope exists; otherwise the lambda
        // reruns FilterBar with the original flags.
        startParams.endRestartGroup()?.updateScope(
            r0_2(text, lambda, onClick, onLongClick, startOnLongClick, flags, 9)
        )
    }

    fun UpdateScreen(viewModel: UpdateViewModel, composer: Composer, flags: Int) {
        val startParams = composer.startRestartGroup(1294669152)
        val composeFlags = flags or (if (startParams.changedInstance(viewModel)) 4 else 2)
        // The body can be skipped only when viewModel is unchanged (bit 2 set) and bit 1 is clear.
        if (startParams.shouldExecute((composeFlags and 3) != 2, composeFlags and 1)) {
            ScreenHelpers.ThemeWrapper(ThemeMode.Dark, null, startParams, 6)
            // The one state value read here feeds both the top bar and the snackbar host, so both
            // slots see the same value within a composition.
            val collectedState = r_2.l(viewModel.state, startParams)
            val backgroundColor = y_2.c
            val topBar = j_2.d(-1300143813, StateContent(18, (viewModel), (collectedState)), startParams)
            val snackbarHost = j_2.d(-564324943, DispatchLambda(16, (collectedState)), startParams)
            val content = darkContent
            w2_2.a(
                null,
                null,
                topBar,
                content,
                null,
                0,
                backgroundColor,
                0L,
                null,
                snackbarHost,
                startParams,
                806882688,
                435
            )
        } else {
            startParams.skipToGroupEnd()
        }
        startParams.endRestartGroup()?.updateScope(MultiCaseFunction((viewModel), (flags)))
    }
}
