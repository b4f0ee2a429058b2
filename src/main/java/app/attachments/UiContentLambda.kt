/*
 * Renders four different list or dialog bodies from one class, with j picking the body by kind and
 * reading captured values from owner and state. Kind 0 draws an attachment row, kind 1 picks a
 * dialog from the view status, kind 2 draws a bulletin card from the state's item list, and any
 * other kind draws a paged check record row. Every body first folds change bits into the last Int
 * argument, then either emits content or calls U. Each click handler is kept in the slot read by M
 * and rebuilt only when its inputs report a change or that slot holds f3.k_2.a.
 */
package app.attachments

import app.compose.BulletinState
import app.compose.BulletinSummary
import app.compose.BulletinViewModel
import app.compose.ProfileActionDispatcher
import app.compose.ProfileEventDispatcher
import app.compose.UiComponents
import app.functions.TextStyleLambda
import app.map.AttendanceScreens
import app.map.ButtonSize
import app.map.CheckRecord
import app.resources.Drawables
import app.strings.StringDecoder
import app.ui2.BiometricConfirmLogin
import app.ui2.DialogsKt
import app.ui2.LogoutConfirmation
import app.ui2.ProfileInfo
import app.ui2.ViewStatus
import app.attendance.h0_2
import app.screen.x6_2

/**
 * Several composable content lambdas merged into one class; [kind] selects the body,
 * [owner] and [state] are the captured values.
 */
class UiContentLambda(val kind: Int, val owner: Any?, val state: Any?) : rm.g_2 {
    /**
     * Each branch casts p1 to p4 to its own types; p3 is always the h0_2 that every call receives,
     * p4 is an Int of bit flags, and every branch returns Unit.
     */
    override fun j(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val `$contents` = owner as List<*>
                val `$visibilityMode` = state as rm.c_2
                val inAttendanceScopeinAttendance = p1 as f2.d_2
                val idx = p2 as Int
                val `$changed` = p3 as h0_2
                var `$force` = p4 as Int
                // While bits 0x30 are still clear, d checks the index and sets 32 if it returns
                // true, 16 otherwise; for example $force 0 with d false becomes 16.
                if ((`$force` and 0x30) == 0) {
                    `$force` = `$force` or if (`$changed`.d(idx)) 32 else 16
                }
                // R gets bit 0 and whether the bits under 0x91 differ from 144: 16 gives 16, not
                // 144, so true is passed, while 0x80 plus 16 gives 144 and false; when R returns
                // false, U runs instead of the row.
                if (`$changed`.R(`$force` and 1, (`$force` and 0x91) != 144)) {
                    // The cast expects every element of the captured list to be a
                    // BulletinAttachment; any other type throws ClassCastException.
                    val item = `$contents`[idx] as BulletinAttachment
                    val modifier = w3.p_2.a
                    val fullWidth = androidx.compose.foundation.layout.b_2.b(modifier, 1.0f)
                    val horizontalPadding = 24f
                    val background = v1.n.f(
                        a4.i_2.g(
                            a4.i_2.b(d2.d_2.B(fullWidth, horizontalPadding, 0.0f, 2), x6_2.c(`$changed`).c),
                            x6_2.c(`$changed`).c,
                            x6_2.b(`$changed`).a
                        ),
                        d4.y_2.c,
                        d4.f0_2.b
                    )
                    val spacing = 8f
                    // Padding of 12 and 8 is applied on top of the modifier chain built above, and
                    // the result is what the row node materializes below.
                    val padded = d2.d_2.A(background, 12f, spacing)

                    // Row layout node: icon, name and download button.
                    val top = w3.b_2.k
                    // rowPolicy, the hash of T, the map from l and the materialized padded
                    // modifier are the values written into the node by the C calls below.
                    val rowPolicy = d2.f2_2.a(d2.k_2.a, top, `$changed`, 48)
                    val compositeKey = `$changed`.T.hashCode()
                    val localMap = `$changed`.l()
                    val materialized = w3.a_2.d(`$changed`, padded)
                    val constructor = x4.g_2.b
                    // d0 is called before the branch; when S is true, k receives the constructor
                    // from x4.g_2.b, otherwise n0 is called.
                    `$changed`.d0()
                    if (`$changed`.S) {
                        `$changed`.k(constructor)
                    } else {
                        `$changed`.n0()
                    }
                    // Each C writes one value under its own x4.g_2 key, and y receives x4.g_2.h
                    // between the key hash and the materialized modifier.
                    f3.r_2.C(`$changed`, rowPolicy, x4.g_2.f)
                    f3.r_2.C(`$changed`, localMap, x4.g_2.e)
                    f3.r_2.C(`$changed`, compositeKey, x4.g_2.g)
                    f3.r_2.y(`$changed`, x4.g_2.h)
                    f3.r_2.C(`$changed`, materialized, x4.g_2.d)

                    // The icon comes from Drawables.attachmentIcon cast to aq.g_2, with a decoded
                    // string as the second argument and a modifier from i with the 24 value.
                    v1.n.c(
                        aq.n.a(Drawables.attachmentIcon.value as aq.g_2, `$changed`),
                        StringDecoder.decode(-427957014482559L),
                        androidx.compose.foundation.layout.b_2.i(modifier, horizontalPadding),
                        null,
                        null,
                        0.0f,
                        null,
                        `$changed`,
                        440,
                        120
                    )
                    // A spacer sized by m with the 8 spacing sits between the icon and the name,
                    // and the same spacer is repeated after the name.
                    d2.d_2.i(`$changed`, androidx.compose.foundation.layout.b_2.m(modifier, spacing))
                    val name = item.name
                    // The constant 1.0f is positive, so this weight guard for the name text never
                    // reaches the error call.
                    if (!(1.0f > 0.0)) {
                        e2.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The name gets n1(1.0f, true) and a style from i5.q0_2.a built from
                    // x6_2.d(...).l and x6_2.a(...).u; the other style arguments are zero or null.
                    AttendanceScreens.BodyText(
                        name,
                        d2.n1(1.0f, true),
                        i5.q0_2.a(
                            x6_2.d(`$changed`).l,
                            x6_2.a(`$changed`).u,
                            0L,
                            null,
                            null,
                            0L,
                            0L,
                            null,
                            0,
                            0L,
                            null,
                            16777214
                        ),
                        2,
                        false,
                        1,
                        1,
                        null,
                        `$changed`,
                        14180352,
                        808
                    )
                    d2.d_2.i(`$changed`, androidx.compose.foundation.layout.b_2.m(modifier, spacing))
                    // The button uses n with 56 on the shared modifier, size Xs, and the item's
                    // downloading flag.
                    val buttonModifier = androidx.compose.foundation.layout.b_2.n(modifier, 56f, 0.0f, 2)
                    val downloading = item.downloading
                    val size = ButtonSize.Xs
                    // The handler is rebuilt when f returns true for the visibility mode or h for
                    // the item, or when M yields the f3.k_2.a marker; otherwise the stored
                    // TextStyleLambda of kind 3 is reused.
                    val changed = `$changed`.f(`$visibilityMode`) or `$changed`.h(item)
                    var onClick = `$changed`.M()
                    if (changed || onClick === f3.k_2.a) {
                        onClick = TextStyleLambda(3, `$visibilityMode`, item)
                        `$changed`.k0(onClick)
                    }
                    AttendanceScreens.LoadingButton(
                        onClick as rm.a_2,
                        buttonModifier,
                        StringDecoder.decode(-428154582978175L),
                        null,
                        false,
                        size,
                        downloading,
                        `$changed`,
                        197040,
                        24
                    )
                    `$changed`.q(true)
                } else {
                    `$changed`.U()
                }
                return Unit
            }

            // Shows at most one dialog, chosen by the runtime type of viewStatus, with every
            // action routed to the captured BulletinViewModel.
            1 -> {
                val `$callbacks` = owner as BulletinViewModel
                val stringProvider = state as v2.m_2
                val animatables = p1 as s1.n
                val viewStatus = p2 as ViewStatus
                val `$changed` = p3 as h0_2
                var `$force` = p4 as Int
                // Bit 0x40 chooses whether f or h checks viewStatus before 32 or 16 is set.
                if ((`$force` and 0x30) == 0) {
                    val statusChanged = if ((`$force` and 0x40) == 0) {
                        `$changed`.f(viewStatus)
                    } else {
                        `$changed`.h(viewStatus)
                    }
                    `$force` = `$force` or if (statusChanged) 32 else 16
                }
                if (`$changed`.R(`$force` and 1, (`$force` and 0x91) != 144)) {
                    val empty = f3.k_2.a
                    if (viewStatus is LogoutConfirmation) {
                        // Each branch is wrapped in a0 with its own integer and a closing
                        // q(false).
                        `$changed`.a0(-1475449988)
                        val confirmChanged = `$changed`.h(`$callbacks`)
                        var onConfirm = `$changed`.M()
                        if (confirmChanged || onConfirm === empty) {
                            // Logout uses dispatcher code 9 for confirm and 10 for dismiss, each
                            // rebuilt only when h returns true for the view model.
                            onConfirm = ProfileActionDispatcher(`$callbacks`, 9)
                            `$changed`.k0(onConfirm)
                        }
                        val dismissChanged = `$changed`.h(`$callbacks`)
                        var onDismiss = `$changed`.M()
                        if (dismissChanged || onDismiss === empty) {
                            onDismiss = ProfileActionDispatcher(`$callbacks`, 10)
                            `$changed`.k0(onDismiss)
                        }
                        DialogsKt.LogoutConfirmationDialog(onConfirm as rm.a_2, onDismiss as rm.a_2, `$changed`, 0)
                        `$changed`.q(false)
                    } else if (viewStatus is ProfileInfo) {
                        `$changed`.a0(-1475440349)
                        val dismissChanged = `$changed`.h(`$callbacks`)
                        var onDismiss = `$changed`.M()
                        if (dismissChanged || onDismiss === empty) {
                            // Profile info has only a dismiss action, with code 11.
                            onDismiss = ProfileActionDispatcher(`$callbacks`, 11)
                            `$changed`.k0(onDismiss)
                        }
                        DialogsKt.ProfileInfoDialog(onDismiss as rm.a_2, `$changed`, 0)
                        `$changed`.q(false)
                    } else if (viewStatus is BiometricConfirmLogin) {
                        `$changed`.a0(1506234587)
                        // The confirm action is enabled from eight characters on.
                        val passwordValid = stringProvider.c().c.length >= 8
                        val loading = viewStatus.loading
                        // Confirm depends on both the view model and stringProvider, so a change
                        // in either rebuilds the ProfileEventDispatcher that captures both.
                        val confirmChanged = `$changed`.h(`$callbacks`) or `$changed`.f(stringProvider)
                        var onConfirm = `$changed`.M()
                        if (confirmChanged || onConfirm === empty) {
                            onConfirm = ProfileEventDispatcher(`$callbacks`, stringProvider, 0)
                            `$changed`.k0(onConfirm)
                        }
                        val dismissChanged = `$changed`.h(`$callbacks`)
                        var onDismiss = `$changed`.M()
                        if (dismissChanged || onDismiss === empty) {
                            // Dismiss for this dialog uses code 12.
                            onDismiss = ProfileActionDispatcher(`$callbacks`, 12)
                            `$changed`.k0(onDismiss)
                        }
                        // A 7-character text passes passwordValid as false and an 8-character text
                        // as true, together with the loading flag from the status.
                        DialogsKt.BiometricConfirmLoginDialog(
                            loading,
                            passwordValid,
                            onConfirm as rm.a_2,
                            onDismiss as rm.a_2,
                            `$changed`,
                            0
                        )
                        `$changed`.q(false)
                    } else {
                        // Any other status emits nothing between a0 and q(false), so no dialog is
                        // shown.
                        `$changed`.a0(1507010362)
                        `$changed`.q(false)
                    }
                } else {
                    `$changed`.U()
                }
                return Unit
            }

            // Draws one bulletin card for index idx of the items in the captured state's current
            // value.
            2 -> {
                val `$callbacks` = owner as BulletinViewModel
                val stateflows = state as f3.t2_2
                val recomposeScope = p1 as i2.w_2
                val idx = p2 as Int
                val `$changed` = p3 as h0_2
                var `$force` = p4 as Int
                if ((`$force` and 0x30) == 0) {
                    `$force` = `$force` or if (`$changed`.d(idx)) 32 else 16
                }
                if (`$changed`.R(`$force` and 1, (`$force` and 0x91) != 144)) {
                    // The list is read from the latest BulletinState on every run, and an idx past
                    // its end throws IndexOutOfBoundsException.
                    val listItemScope = (stateflows.value as BulletinState).items[idx] as BulletinSummary
                    // The card modifier is full width, then c with 112.
                    val y0Var = androidx.compose.foundation.layout.b_2.c(
                        androidx.compose.foundation.layout.b_2.b(w3.p_2.a, 1.0f),
                        112f
                    )
                    val title = listItemScope.title
                    val desc = listItemScope.description
                    val iconVector = listItemScope.icon
                    // The card's fifth argument is the summary's timestamp, although the local is
                    // named iconName.
                    val iconName = listItemScope.timestamp
                    val badgeContent = listItemScope.badge
                    // The TextStyleLambda of kind 28 captures the view model and the summary and
                    // is rebuilt when h returns true for either.
                    val changed = `$changed`.h(`$callbacks`) or `$changed`.h(listItemScope)
                    var innerEvent = `$changed`.M()
                    if (changed || innerEvent === f3.k_2.a) {
                        innerEvent = TextStyleLambda(28, `$callbacks`, listItemScope)
                        `$changed`.k0(innerEvent)
                    }
                    UiComponents.BulletinCard(
                        y0Var,
                        title,
                        desc,
                        iconVector,
                        iconName,
                        badgeContent,
                        innerEvent as rm.a_2,
                        `$changed`,
                        6
                    )
                } else {
                    `$changed`.U()
                }
                return Unit
            }

            else -> {
                // Draws a check record row for a pager position, taking the record from the
                // captured ra.b_2 through c.
                val `$callbacks` = owner as ra.b_2
                val stringProvider = state as w3.s_2
                val inDivisionInRotatingLayer = p1 as f2.d_2
                val pagerState = p2 as Int
                val `$changed` = p3 as h0_2
                val `$force` = p4 as Int
                // Bits 6 come from f on the scope, 4 when it returns true and 2 otherwise, before
                // the position is folded into 0x30 as in the other kinds.
                var dirty = if ((`$force` and 6) == 0) {
                    (if (`$changed`.f(inDivisionInRotatingLayer)) 4 else 2) or `$force`
                } else {
                    `$force`
                }
                if ((`$force` and 0x30) == 0) {
                    dirty = dirty or if (`$changed`.d(pagerState)) 32 else 16
                }
                // This mask is 0x93 against 146, so the scope bits count too: 2 plus 16 gives 18
                // and passes true, while 2, 16 and 128 give 146 and pass false.
                if (`$changed`.R(dirty and 1, (dirty and 0x93) != 146)) {
                    // Paged items may still be placeholders (null) while loading.
                    val item = `$callbacks`.c(pagerState) as CheckRecord?
                    if (item != null) {
                        // The row modifier merges the scope with a B padding of 24 on
                        // stringProvider, and only heading, status, temperature and note are read
                        // from the record.
                        AttendanceScreens.CheckRecordRow(
                            f2.d_2.a(inDivisionInRotatingLayer, d2.d_2.B(stringProvider, 24f, 0.0f, 2)),
                            item.heading,
                            item.statusInfo,
                            item.temperatureInfo,
                            item.note,
                            `$changed`,
                            0,
                            0
                        )
                    }
                } else {
                    `$changed`.U()
                }
                return Unit
            }
        }
    }
}
