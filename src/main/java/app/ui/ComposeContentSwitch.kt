/*
 * Renders one of four Compose item bodies, picked by variant, from the three captured values and
 * the four invoke arguments. Variant 0 draws a bulletin row for one index of a paged list. Variant
 * 1 switches profile content on a view status. Variant 2 switches between auth pages. Any other
 * value draws a calendar day cell. Each branch casts primary, secondary and tertiary to the types
 * that branch expects, so an instance built with the wrong variant fails with ClassCastException
 * on its first cast. Callbacks handed to child composables are kept with rememberedValue and
 * rebuilt only when a value they capture changes or nothing is stored yet. Each branch pairs every
 * startReplaceGroup with end(false), so the group structure stays balanced.
 */
package app.ui

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.animation.PointerStateHandler
import app.attendance.ComposeRecomposer
import app.attendance.ComposeUpdaters
import app.attendance.ComposerConstants
import app.attendance.MutableValue
import app.background.PageSource
import app.columns.MiscUtils
import app.compose.ActionHandler
import app.compose.BulletinViewModel
import app.compose.ProfileActionDispatcher
import app.compose.ProfileEventDispatcher
import app.dates.WeekdayNumbers
import app.dispatch3.DispatchScope
import app.errors.ComposeErrors
import app.function.NullaryFunction
import app.function.QuaternaryFunction
import app.function.UnaryFunction
import app.host.ActivityHost
import app.input.InputController
import app.items.ScopeChecks
import app.map.ActionLambda
import app.map.AttendanceScreens
import app.map.CalendarDay
import app.map.CalendarMath
import app.map.CalendarState
import app.map.DayUnit
import app.map.Weekday
import app.pointer.PointerInputs
import app.support.ComposeModifier
import app.support.EmptyModifier
import app.text.StringPool
import app.ui2.BiometricConfirmLogin
import app.ui2.ProfileInfo
import app.ui2.ProfileLoading
import app.ui2.ProfileSections
import app.ui2.ViewStatus
import app.ui3.AuthActionHandler
import app.ui3.AuthInputHandler
import app.ui3.AuthPage
import app.ui3.AuthPages
import app.ui3.AuthViewModel
import app.ui3.CompletionPage
import app.ui3.EntryPage
import app.ui3.VerificationPage

/**
 * Composable item content shared by several screens; [variant] selects which one is rendered.
 */
class ComposeContentSwitch(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val variant: Int,
) : QuaternaryFunction<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Fixes variant to 1 and reorders the arguments. viewModel lands in primary, modifier in
     * secondary and host in tertiary, which is exactly where the variant 1 branch casts them from.
     */
    constructor(modifier: ComposeModifier, viewModel: BulletinViewModel, host: ActivityHost) :
        this(viewModel, modifier, host, 1)

    /**
     * The arguments mean different things per branch. Variant 0 reads arg0 as the scope, arg1 as
     * the item index, arg2 as the composer and arg3 as change flags. The other branches ignore
     * arg0 and read arg1 as their item, arg2 as the composer and arg3 as flags. Every branch
     * returns Unit.
     */
    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (this.variant) {
            0 -> {
                val source = this.primary as PageSource<*>
                val modifier = this.secondary as ComposeModifier
                val onBulletinClick = this.tertiary as ResultHandler
                val scope = arg0 as DispatchScope
                val index = arg1 as Int
                val composer = arg2 as ComposeRecomposer
                val changedParam = arg3 as Int
                ScopeChecks.requireScope(-378972912471679L, scope, -379024452079231L)
                // Bit flags recording which parameters changed since the last composition.
                var changed: Int
                // Bits 1-2 (mask 6) hold the scope's change state. The scope is compared here only
                // when the caller left those bits at zero. The code sets 4 if the scope changed
                // and 2 if it did not, and keeps all of the caller's other bits.
                if ((changedParam and 6) == 0) {
                    changed = (if (composer.changed(scope)) 4 else 2) or changedParam
                } else {
                    changed = changedParam
                }
                // Bits 4-5 (mask 0x30) do the same for the index: 32 if it changed, 16 if not.
                // Example: changedParam 0 with both scope and index unchanged yields 2 or 16 = 18.
                if ((changedParam and 0x30) == 0) {
                    changed = changed or if (composer.changedInt(index)) 32 else 16
                }
                // Mask 0x93 keeps bits 0, 1, 4 and 7. The second argument is false only when these
                // bits read exactly 146 (128 + 16 + 2): scope and index unchanged, bit 7 set and
                // bit 0 clear. With the 18 from the example above, the masked value is 18, so the
                // body runs.
                if (composer.shouldExecute(changed and 1, (changed and 0x93) != 146)) {
                    // When the entry at index is null, no row is emitted and no placeholder is
                    // drawn in its place.
                    val bulletin = source.get(index) as BulletinTheme?
                    if (bulletin != null) {
                        val itemModifier = DispatchScope.itemModifier(scope, MiscUtils.paddingSymmetric(modifier, 24, 0.0F, 2))
                        val unread = bulletin.unread
                        val title = bulletin.title
                        val publishedOn = bulletin.publishedOn
                        val contentPreview = bulletin.contentPreview
                        val attachmentCount = bulletin.attachmentCount
                        StringPool.get(-379621452533375L)
                        // The click callback captures both the handler and this bulletin, so a
                        // change in either must rebuild it; otherwise the stored callback would
                        // still carry the previous bulletin.
                        val inputsChanged = composer.changed(onBulletinClick) or composer.changed(bulletin)
                        var onClick = composer.rememberedValue()
                        // ComposerConstants.EMPTY, compared by identity, marks a slot that has
                        // nothing stored yet, as on the first pass.
                        if (inputsChanged || onClick === ComposerConstants.EMPTY) {
                            onClick = SwitchedThunk(1, onBulletinClick, bulletin)
                            composer.updateRememberedValue(onClick)
                        }
                        // The flags are passed as 0, so BulletinRow receives no change information
                        // from this caller.
                        PageComposables.BulletinRow(
                            itemModifier,
                            unread,
                            title,
                            publishedOn,
                            contentPreview,
                            attachmentCount,
                            onClick as NullaryFunction<Unit>,
                            composer,
                            0
                        )
                    }
                } else {
                    // Reached when shouldExecute returns false, so none of the row code above runs
                    // on this pass.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val modifier = this.secondary as ComposeModifier
                val viewModel = this.primary as BulletinViewModel
                val host = this.tertiary as ActivityHost
                val status = arg1 as ViewStatus?
                val composer = arg2 as ComposeRecomposer
                var changed = arg3 as Int
                StringPool.get(-988093764324991L)
                // Only the status slot (bits 4-5) is filled here. If the caller set bit 0x40,
                // changedInstance is used; otherwise changed is used. The result is 32 for a
                // changed status and 16 for an unchanged one.
                if ((changed and 0x30) == 0) {
                    changed = changed or if (if ((changed and 0x40) == 0) composer.changed(status) else composer.changedInstance(status)) 32 else 16
                }
                // Mask 0x91 keeps bits 0, 4 and 7. A masked value of 144 (128 + 16) means an
                // unchanged status with bit 7 set and bit 0 clear, the only case where the second
                // argument is false.
                if (composer.shouldExecute(changed and 1, (changed and 0x91) != 144)) {
                    // Each status type opens a replace group with its own key, so loading, profile
                    // and biometric content never share one group key.
                    if (status is ProfileLoading) {
                        composer.startReplaceGroup(875318712)
                        StringPool.get(-988609160400511L)
                        ProfileSections.LoadingContent(modifier, composer, 0)
                        composer.end(false)
                    } else {
                        val empty = ComposerConstants.EMPTY
                        if (status is ProfileInfo) {
                            composer.startReplaceGroup(875499814)
                            StringPool.get(-988664994975359L)
                            // The status is wrapped in updated state, and all four fields are read
                            // from that state's current value in the same pass.
                            val profileState = ComposeUpdaters.rememberUpdatedState(status, composer)
                            val name = (profileState.value as ProfileInfo).name
                            val details = (profileState.value as ProfileInfo).details
                            val biometricEnabled = (profileState.value as ProfileInfo).biometricEnabled
                            val account = (profileState.value as ProfileInfo).account
                            StringPool.get(-988896923209343L)
                            // Both callbacks in this branch capture only viewModel, so each is
                            // rebuilt only when viewModel is a different instance or its slot is
                            // still empty.
                            val viewModelChanged = composer.changedInstance(viewModel)
                            var onAction = composer.rememberedValue()
                            if (viewModelChanged || onAction === empty) {
                                onAction = ProfileActionDispatcher(viewModel, 0)
                                composer.updateRememberedValue(onAction)
                            }
                            val onActionHandler = onAction as UnaryFunction<Any?, Unit>
                            StringPool.get(-989042952097407L)
                            val viewModelChanged1 = composer.changedInstance(viewModel)
                            var onEvent = composer.rememberedValue()
                            if (viewModelChanged1 || onEvent === empty) {
                                onEvent = ProfileEventDispatcher(viewModel, 13)
                                composer.updateRememberedValue(onEvent)
                            }
                            // The flags are passed as 0; ProfileContent gets the two remembered
                            // callbacks built just above.
                            ProfileSections.ProfileContent(
                                modifier,
                                name,
                                details,
                                biometricEnabled,
                                account,
                                onActionHandler,
                                onEvent as NullaryFunction<Unit>,
                                composer,
                                0
                            )
                            composer.end(false)
                        } else if (status is BiometricConfirmLogin) {
                            composer.startReplaceGroup(876664949)
                            StringPool.get(-989188980985471L)
                            val login = status
                            val account = login.account
                            val confirmed = login.confirmed
                            StringPool.get(-989373664579199L)
                            // onConfirm captures both viewModel and host, so a change in either
                            // rebuilds it. onDismiss below captures only viewModel.
                            val inputsChanged = composer.changedInstance(viewModel) or composer.changed(host)
                            var onConfirm = composer.rememberedValue()
                            if (inputsChanged || onConfirm === empty) {
                                onConfirm = ActionHandler(viewModel, host, 1)
                                composer.updateRememberedValue(onConfirm)
                            }
                            val onConfirmHandler = onConfirm as NullaryFunction<Unit>
                            StringPool.get(-989519693467263L)
                            val viewModelChanged = composer.changedInstance(viewModel)
                            var onDismiss = composer.rememberedValue()
                            if (viewModelChanged || onDismiss === empty) {
                                onDismiss = ProfileEventDispatcher(viewModel, 14)
                                composer.updateRememberedValue(onDismiss)
                            }
                            ProfileSections.BiometricContent(
                                modifier,
                                account,
                                host,
                                confirmed,
                                onConfirmHandler,
                                onDismiss as NullaryFunction<Unit>,
                                composer,
                                0
                            )
                            composer.end(false)
                        } else {
                            // Any other status, including null, opens and closes an empty group,
                            // so nothing is drawn but the replace group still appears.
                            composer.startReplaceGroup(877870322)
                            composer.end(false)
                        }
                    }
                } else {
                    // Reached when shouldExecute returns false; none of the status branches above
                    // run.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Uses the same flag handling as variant 1, with the auth page in arg1. The label goes
            // only to the entry page, and the input controller goes only to the verification page.
            2 -> {
                val label = this.primary as String
                val viewModel = this.secondary as AuthViewModel
                val inputController = this.tertiary as InputController
                val page = arg1 as AuthPage
                val composer = arg2 as ComposeRecomposer
                var changed = arg3 as Int
                StringPool.get(-1074585815731839L)
                if ((changed and 0x30) == 0) {
                    changed = changed or if (if ((changed and 0x40) == 0) composer.changed(page) else composer.changedInstance(page)) 32 else 16
                }
                // Mask 0x91 and the value 144 work exactly as in variant 1, with the page in place
                // of the status.
                if (composer.shouldExecute(changed and 1, (changed and 0x91) != 144)) {
                    val empty = ComposerConstants.EMPTY
                    if (page is EntryPage) {
                        composer.startReplaceGroup(1782318843)
                        StringPool.get(-1075255830630015L)
                        StringPool.get(-1075427629321855L)
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onInput = composer.rememberedValue()
                        if (viewModelChanged || onInput === empty) {
                            onInput = AuthInputHandler(viewModel, 0)
                            composer.updateRememberedValue(onInput)
                        }
                        val onInputHandler = onInput as UnaryFunction<Any?, Unit>
                        StringPool.get(-1075612312915583L)
                        val viewModelChanged1 = composer.changedInstance(viewModel)
                        var onAction = composer.rememberedValue()
                        if (viewModelChanged1 || onAction === empty) {
                            onAction = AuthActionHandler(viewModel, 4)
                            composer.updateRememberedValue(onAction)
                        }
                        // changed shr 3 and 0xe moves the page's bits 4-6 down to bits 1-3, the
                        // slot of EntryContent's first parameter, page. Example: changed 32 gives
                        // 4 (page changed), and 16 gives 2 (unchanged).
                        AuthPages.EntryContent(page, label, onInputHandler, onAction as NullaryFunction<Unit>, composer, changed shr 3 and 0xe)
                        composer.end(false)
                    } else if (page is VerificationPage) {
                        composer.startReplaceGroup(1782329650)
                        StringPool.get(-1075796996509311L)
                        StringPool.get(-1075968795201151L)
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onInput = composer.rememberedValue()
                        if (viewModelChanged || onInput === empty) {
                            onInput = AuthInputHandler(viewModel, 1)
                            composer.updateRememberedValue(onInput)
                        }
                        val onInputHandler = onInput as UnaryFunction<Any?, Unit>
                        StringPool.get(-1076153478794879L)
                        val viewModelChanged1 = composer.changedInstance(viewModel)
                        var onAction = composer.rememberedValue()
                        if (viewModelChanged1 || onAction === empty) {
                            onAction = AuthActionHandler(viewModel, 5)
                            composer.updateRememberedValue(onAction)
                        }
                        // The same shift passes the page's flags to VerificationContent, whose
                        // first parameter is also the page.
                        AuthPages.VerificationContent(page, inputController, onInputHandler, onAction as NullaryFunction<Unit>, composer, changed shr 3 and 0xe)
                        composer.end(false)
                    } else {
                        // A page that is none of the three handled types throws the error built by
                        // groupError instead of rendering anything.
                        if (page !is CompletionPage) {
                            throw ComposeErrors.groupError(1782317835, composer, false)
                        }
                        composer.startReplaceGroup(1782341439)
                        StringPool.get(-1076338162388607L)
                        StringPool.get(-1076565795655295L)
                        // The completion page needs two input callbacks and one action. These
                        // three remember blocks run in the same order on every pass, and each is
                        // rebuilt only when viewModel changes instance.
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onFirstInput = composer.rememberedValue()
                        if (viewModelChanged || onFirstInput === empty) {
                            onFirstInput = AuthInputHandler(viewModel, 2)
                            composer.updateRememberedValue(onFirstInput)
                        }
                        val onFirstInputHandler = onFirstInput as UnaryFunction<Any?, Unit>
                        StringPool.get(-1076750479249023L)
                        val viewModelChanged1 = composer.changedInstance(viewModel)
                        var onSecondInput = composer.rememberedValue()
                        if (viewModelChanged1 || onSecondInput === empty) {
                            onSecondInput = AuthInputHandler(viewModel, 3)
                            composer.updateRememberedValue(onSecondInput)
                        }
                        val onSecondInputHandler = onSecondInput as UnaryFunction<Any?, Unit>
                        StringPool.get(-1076935162842751L)
                        val viewModelChanged2 = composer.changedInstance(viewModel)
                        var onAction = composer.rememberedValue()
                        if (viewModelChanged2 || onAction === empty) {
                            onAction = AuthActionHandler(viewModel, 6)
                            composer.updateRememberedValue(onAction)
                        }
                        AuthPages.CompletionContent(
                            page,
                            onFirstInputHandler,
                            onSecondInputHandler,
                            onAction as NullaryFunction<Unit>,
                            composer,
                            changed shr 3 and 0xe
                        )
                        composer.end(false)
                    }
                } else {
                    // Reached when shouldExecute returns false; no auth page content is composed
                    // on this pass.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // This branch has no shouldExecute check and never calls skipToGroupEnd, so the
                // cell body runs on every invocation.
                val calendarState = this.primary as CalendarState
                val gestureState = this.secondary as MutableValue<*>
                val gestureAnchor = this.tertiary as MutableValue<*>
                val day = arg1 as CalendarDay
                val composer = arg2 as ComposeRecomposer
                val changedParam = arg3 as Int
                StringPool.get(-1283651938799231L)
                StringPool.get(-1284352018468479L)
                // The pointer handler is created only when the slot is EMPTY. It is never rebuilt
                // later, even if gestureState or gestureAnchor then refer to other objects.
                var pointerHandler = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (pointerHandler === empty) {
                    pointerHandler = PointerStateHandler(1, gestureState, gestureAnchor)
                    composer.updateRememberedValue(pointerHandler)
                }
                val handler = pointerHandler as PointerInputEventHandler
                val emptyModifier = EmptyModifier
                // Wraps the empty modifier with pointer input keyed on Unit, using the remembered
                // handler.
                val pointerModifier = PointerInputs.pointerInput(emptyModifier, Unit, handler)
                // The current selected range and visible day are read from calendarState on every
                // pass and passed to the grid.
                val selectedRange = calendarState.selectedRange.value
                val visibleDay = calendarState.visibleDay.value
                StringPool.get(-1487083064774271L)
                // Distance in days from this day's weekday back to the previous or same Saturday.
                val offset = (WeekdayNumbers.isoNumber(day.dayOfWeek) - WeekdayNumbers.isoNumber(Weekday.SATURDAY) + 7) % 7
                // This moves the day back to the Saturday that starts its week. Monday gives offset
                // 2, so it moves 2 days back. Sunday gives offset 1, so it moves 1 day back.
                val weekStart = if (offset == 0) day else CalendarMath.plus(day, -offset.toLong(), DayUnit(1))
                StringPool.get(-1284498047356543L)
                // onSelect captures calendarState, so it is rebuilt when changed reports a
                // different state or the slot is empty.
                val stateChanged = composer.changed(calendarState)
                var onSelect = composer.rememberedValue()
                if (stateChanged || onSelect === empty) {
                    onSelect = ActionLambda(1, calendarState)
                    composer.updateRememberedValue(onSelect)
                }
                // changedParam shl 6 and 0x1c00 moves the day's flags from bits 4-6 to bits 10-12,
                // the slot of CalendarGrid's fourth parameter, day. Example: 0x20 becomes 0x800.
                // The other parameters get no flags.
                AttendanceScreens.CalendarGrid(
                    pointerModifier,
                    selectedRange,
                    visibleDay,
                    day,
                    weekStart,
                    onSelect as UnaryFunction<Any?, Unit>,
                    composer,
                    changedParam shl 6 and 0x1c00
                )
                return Unit
            }
        }
    }
}
