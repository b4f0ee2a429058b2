/*
 * Chooses the check-in screen body from state.ordinal: 0 shows CheckInWidgets.Placeholder, 1 a
 * MessageScreen whose action calls onClick, and 2 wraps a CheckInDetails built from the other
 * fields. Any other ordinal throws. Each branch applies the same chain to modifier with 24f and is
 * bracketed by composer.a0 with its own key and composer.q(false).
 */
package app.checkin

import resources.Drawables0
import resources.Strings0
import strings.StringDecoder
import ui.ActionState
import ui.AppComponents

/**
 * Apart from modifier and onClick, every field is only forwarded into CheckInDetails for state 2.
 */
class CheckInStateContent(
    val modifier: w3.s_2,
    val onClick: rm.a_2<Unit>,
    val status: CheckInStatus,
    val onDismiss: rm.a_2<Unit>,
    val enabled: Boolean,
    val loading: Boolean,
    val source: CheckInSource?,
    val subtitle: tn.a0_2?,
    val details: tn.u_2,
    val snackbarState: ActionState,
    val showProgress: Boolean,
    val showBanner: Boolean,
    val onRetry: rm.a_2<Unit>,
    val count: Int?,
    val extras: dn.b_2,
) : rm.g_2<s1.n, ContentState, f3.h0_2, Int, Unit> {
    override fun j(screen: s1.n, state: ContentState, composer: f3.h0_2, changedFlags: Int) {
        StringDecoder.decode(-265800524222079L)
        var changed = changedFlags
        // The state bits are filled only when both 0x30 bits are clear: 32 if
        // composer.d(state.ordinal) returns true, else 16. changedFlags = 0 becomes 32 or 16; 48
        // stays 48.
        if ((changed and 0x30) == 0) {
            changed = changed or if (composer.d(state.ordinal)) 32 else 16
        }
        // The second argument is false only when bits 0x80 and 0x10 are set and 0x01 clear:
        // changed = 144 gives false, while changed = 16 gives 16 & 0x91 = 16, so true.
        if (composer.R(changed and 1, (changed and 0x91) != 144)) {
            val base = modifier
            when (state.ordinal) {
                1 -> {
                    composer.a0(-1352112740)
                    StringDecoder.decode(-266285855526527L)
                    AppComponents.MessageScreen(
                        d2.d_2.B(androidx.compose.foundation.layout.b_2.b(base, 1.0f), 24f, 0.0f, 2),
                        aq.n.a(Drawables0.stateImage.value, composer),
                        rh.n0.e(Strings0.messageTitle.value, composer),
                        rh.n0.e(Strings0.messageAction.value, composer),
                        onClick,
                        false,
                        composer,
                        64,
                        32,
                    )

                    composer.q(false)
                }

                0 -> {
                    composer.a0(-1351660605)
                    StringDecoder.decode(-266496308924031L)
                    CheckInWidgets.Placeholder(
                        d2.d_2.B(androidx.compose.foundation.layout.b_2.b(base, 1.0f), 24f, 0.0f, 2),
                        composer,
                        0,
                    )

                    composer.q(false)
                }

                2 -> {
                    composer.a0(-1351021695)
                    StringDecoder.decode(-266552143498879L)
                    // Fields are renamed on the way in: onDismiss becomes CheckInDetails.onClick,
                    // details its title, showProgress its actionEnabled, showBanner its
                    // showProgress, extras its details. Its action button is active when
                    // showProgress or showBanner is true.
                    c3.w_2.b(
                        d2.d_2.B(androidx.compose.foundation.layout.b_2.b(base, 1.0f), 24f, 0.0f, 2),
                        null,
                        c3.w_2.m(d4.y_2.c, composer, 24582),
                        null,
                        null,
                        p3.j_2.d(
                            960204625,
                            CheckInDetails(
                                status = status,
                                onClick = onDismiss,
                                enabled = enabled,
                                loading = loading,
                                source = source,
                                subtitle = subtitle,
                                title = details,
                                snackbarState = snackbarState,
                                actionEnabled = showProgress,
                                showProgress = showBanner,
                                onRetry = onRetry,
                                count = count,
                                details = extras,
                            ),
                            composer,
                        ),
                        composer,
                        196608,
                        26,
                    )

                    composer.q(false)
                }

                else -> throw ai.j_2.d(-2121814505, composer, false)
            }
        } else {
            // No state branch runs when composer.R rejects the flags.
            composer.U()
        }
    }
}
