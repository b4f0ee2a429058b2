// More of app.compose.UiComponents (UiComponents.kt): the members that can't compile yet, kept verbatim in a
// fragment of the object as it stood. They rejoin the object when what they need comes in; until then this
// file is listed in compile-excludes.txt.
// - the slots (loadingSlot ... headerSlot): ComposableBodies is app.ui2.ScreenContent, whose ids 18 and 19 are still
//   in its rest file; ComposableTexts (ids 4-6) is not identified. footerSlot, actionSlot and overlaySlot (the
//   notification disclosure's image, title and text, ScreenContent 20-22) are in UiComponents.kt.
// - appDialog, appBottomSheet: AttendanceScreens.AppDialog and AppBottomSheet compile; only showBulletinScreen calls
//   these two, so they wait with it (their lambdas invoked with parameters would need the no-argument form of
//   UiComponents.kt's call).
// - showBanner and showListItem are in UiComponents.kt (navigation.HomeScreen draws the banners and cards with them).
// - showBulletinScreen: ProfileContentRenderer (the button and the dialog's body; its Panels, ActionButtons and
//   SegmentChip are declared nowhere), app/ui/ComposeContent.kt (kind 5 the content, kind 4 the sheet's body; kind 5
//   draws a BannerRenderer of four captures, which no file declares: the compiled BannerRenderer takes a state and
//   an index), the slots above are listed; ListenerState (provider's type), NavigatorLocal
//   and Navigator, CoroutineTask kind 10 (the handler of the view model's UiUpdate events), ScreenLocals,
//   app.ui.ComposeLambda kinds 13 and 15, StateContent kind 2, ScrollStates.rememberState, SheetEffect kind 8 and
//   ListenerDialog are not declared, and app.checkin.effects.UpdateComposables (listed) has no updateDialog.
//   The dialog's and the sheet's slots may not fit AttendanceScreens' AppDialog and AppBottomSheet: the dialog's
//   body (ProfileContentRenderer kind 1) takes no RowScope, and the sheet's body (ComposeContent kind 4) takes a
//   modifier where AppBottomSheet's header takes a close function.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalComposeApi::class)

package app.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer as ComposeRecomposer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ScopeUpdateScope as ComposeScopeUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier as ComposeModifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.painter.Painter as ImagePainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.StateFlow
import org.jetbrains.compose.resources.DrawableResource as ImageResource
import org.jetbrains.compose.resources.painterResource
import app.lambda.SheetEffect
import app.ui.ComposeContent
import app.ui.ComposeLambda
import app.markdown.TextColors
import app.rtc.CoroutineTask
import app.animation.InvokeWrapper
import app.animation.StateContent
import androidx.lifecycle.CoroutineStateMachine
import strings.StringDecoder
import app.resources.AppIcons
import app.ui2.AppUpdate
import app.ui2.ScreenContent as ComposableBodies
import app.ui2.ComposableTexts
import app.ui2.LogoutDismissal
import app.ui2.ViewStatus
import app.function.BinaryFunction
import app.function.NullaryFunction
import app.function.UnaryFunction
import app.core6.ListenerState
import app.core6.PermissionController
import app.core6.PermissionState
import app.core6.ActionEffect
import app.core6.SystemBarAppearance
import app.core6.ThemeMode
import app.support.ScrollStates
import app.map.ListenerDialog
import app.map.Navigator
import app.map.NavigatorLocal
import app.map.AttendanceScreens
import app.map.Widgets
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape as CornerShape
import theme.AppTheme
import app.screen.EventEffect
import wl.EventSink
import app.screen.ScreenLocals
import app.checkin.effects.UpdateComposables

/**
 * Helpers that drive the recomposer directly. Each function opens a restart group and compares its
 * parameters to decide whether to skip. It then emits layout nodes in a fixed order. Every start
 * of a group or node must be matched by an end on every path, including the skip path and each
 * branch.
 */
object UiComponents {

    /** These slot lambdas are built once, each under a fixed key (footerSlot, actionSlot and overlaySlot are in UiComponents.kt). */
    val loadingSlot: ComposableLambda = composableLambdaInstance(-1469715526, false, ComposableBodies(18))

    val errorSlot: ComposableLambda = composableLambdaInstance(-1103422488, false, ComposableTexts(4))

    val emptySlot: ComposableLambda = composableLambdaInstance(927027538, false, ComposableBodies(19))

    val retrySlot: ComposableLambda = composableLambdaInstance(-1133422823, false, ComposableTexts(5))

    val headerSlot: ComposableLambda = composableLambdaInstance(-1060888688, false, ComposableTexts(6))


    // The app's own dialog and bottom sheet (app.map.AttendanceScreens).
    private val appDialogBody: @Composable (Any, Any, Any, Any, () -> Unit) -> Unit =
        { icon, title, text, actions, onDismissRequest ->
            AttendanceScreens.AppDialog(
                icon as @Composable () -> Unit,
                title as @Composable () -> Unit,
                text as @Composable () -> Unit,
                actions as @Composable RowScope.() -> Unit,
                onDismissRequest,
            )
        }
    private val appBottomSheetBody: @Composable (() -> Unit, Any, Any, Any, Boolean) -> Unit =
        { onDismissRequest, content, header, footer, dismissLocked ->
            AttendanceScreens.AppBottomSheet(
                onDismissRequest = onDismissRequest,
                content = content as @Composable () -> Unit,
                header = header as @Composable (() -> Unit) -> Unit,
                footer = footer as @Composable (() -> Unit) -> Unit,
                dismissLocked = dismissLocked,
            )
        }

    private fun appDialog(composer: ComposeRecomposer, icon: Any, title: Any, text: Any, actions: Any, onDismissRequest: () -> Unit) =
        (appDialogBody as (Any, Any, Any, Any, () -> Unit, ComposeRecomposer, Int) -> Unit)
            .invoke(icon, title, text, actions, onDismissRequest, composer, 0)

    private fun appBottomSheet(composer: ComposeRecomposer, onDismissRequest: () -> Unit, content: Any, header: Any, footer: Any, dismissLocked: Boolean) =
        (appBottomSheetBody as (() -> Unit, Any, Any, Any, Boolean, ComposeRecomposer, Int) -> Unit)
            .invoke(onDismissRequest, content, header, footer, dismissLocked, composer, 0)

    /**
     * Hosts the bulletin screen. It wires lifecycle, startup, navigation and back-press handlers
     * to the view model, draws the scaffold, and then shows whichever dialog or sheet the current
     * state asks for.
     */
    fun showBulletinScreen(
        viewModel: BulletinViewModel,
        permissionController: PermissionController,
        provider: ListenerState,
        recomposer: ComposeRecomposer,
        changed: Int,
    ) {
        StringDecoder.decode(-960288146050687L)
        recomposer.startRestartGroup(-1643046612)
        StringDecoder.decode(-960550139055743L)

        // The slots here are viewModel at bits 0-2 (4/2), permissionController 3-5 (32/16) and
        // provider 6-8 (256/128).
        val multiChanged =
            changed or (if (recomposer.changedInstance(viewModel)) 4 else 2) or
                (if (recomposer.changed(permissionController)) 32 else 16) or
                (if (recomposer.changedInstance(provider)) 256 else 128)

        if (recomposer.shouldExecute((multiChanged and 147) != 146, multiChanged and 1)) {
            systemBarAppearance(recomposer, ThemeMode.Dark, null)
            StringDecoder.decode(-962096327282303L)
            val empty = ComposeRecomposer.Empty
            val viewModelBits = multiChanged and 14

            // Each rememberedValue call reads the next slot in order. The calls must run in the
            // same sequence on every composition, or a handler would receive another caller's
            // value. viewModelBits == 4 means changed; otherwise viewModel is compared again here.
            val existingViewModelStoreLambda =
                (viewModelBits == 4 ||
                    recomposer.changedInstance(viewModel)).let {
                    val remembered = recomposer.rememberedValue()

                    if (it || remembered === empty) {
                        val handler = ActionHandler(viewModel, 1)
                        recomposer.updateRememberedValue(handler)
                        handler
                    } else {
                        remembered
                    }
                }
            lifecycleStartEffect(recomposer, existingViewModelStoreLambda as UnaryFunction)
            StringDecoder.decode(-962242356170367L)

            val permissionBits = multiChanged and 112
            // The worker captures both permissionController and viewModel, so a change in either
            // rebuilds it.
            val existingEventLambda =
                ((permissionBits == 32) or
                    (viewModelBits == 4 ||
                        recomposer.changedInstance(viewModel))).let {
                    val remembered = recomposer.rememberedValue()

                    if (it || remembered === empty) {
                        // SuspendWorker kind 27: each permission state goes to the view model
                        // (CoroutineStateMachine kind 10).
                        val worker: suspend CoroutineScope.() -> Unit = {
                            permissionController.state.collectLatest(
                                CoroutineStateMachine(viewModel, null, 10) as suspend (PermissionState) -> Unit,
                            )
                        }
                        recomposer.updateRememberedValue(worker)
                        worker
                    } else {
                        remembered
                    }
                }
            // The key is the constant Unit, so the key itself never differs between compositions.
            launchedEffect(recomposer, Unit, existingEventLambda as suspend CoroutineScope.() -> Unit)

            val navigatorLocal = NavigatorLocal.local
            StringDecoder.decode(-962388385058431L)
            val navigator = recomposer.consume(navigatorLocal) as Navigator
            StringDecoder.decode(-962581658586751L)

            // The task captures permissionController, navigator and provider. It is rebuilt when
            // any of the three changes.
            val navigatorChanged = (permissionBits == 32) or recomposer.changedInstance(navigator)
            val providerBits = multiChanged and 896
            val selectedIndex =
                (navigatorChanged or (providerBits == 256 || recomposer.changedInstance(provider))).let {
                    val remembered = recomposer.rememberedValue()

                    if (it || remembered === empty) {
                        val task = CoroutineTask(
                            permissionController,
                            navigator,
                            provider,
                            null,
                            10
                        )
                        recomposer.updateRememberedValue(task)
                        task
                    } else {
                        remembered
                    }
                }
            // viewModelBits is passed as the flags, so the observer sees the same changed state
            // for viewModel as this function does.
            eventEffect(
                recomposer,
                viewModel as EventSink<*, *, Any?>,
                null,
                selectedIndex as suspend (Any?) -> Unit,
            )
            StringDecoder.decode(-962727687474815L)

            val existingServiceStartCallback =
                (viewModelBits == 4 ||
                    recomposer.changedInstance(viewModel)).let {
                    val remembered = recomposer.rememberedValue()

                    if (it || remembered === empty) {
                        val action = ProfileActionDispatcher(viewModel, 1)
                        recomposer.updateRememberedValue(action)
                        action
                    } else {
                        remembered
                    }
                }
            val onBack = existingServiceStartCallback as NullaryFunction
            actionEffect(recomposer) { onBack.invoke() }

            // Reading allBulletins.value during composition ties this scope to the state. A new
            // value recomposes the screen, including the dialog and event branches below.
            val allBulletins = collectAsState(recomposer, viewModel.state)
            val screenLocals = ScreenLocals.current(recomposer)
            val backgroundColor = Color(4293719029L).value.toLong()
            // The scaffold's content lambdas are remembered under fixed keys, so their identities
            // stay stable across recompositions.
            scaffold(
                recomposer,
                composableLambda(recomposer, -1917103888, true, ComposeLambda(screenLocals, viewModel, allBulletins, 15)),
                composableLambda(recomposer, -303941325, true, ProfileContentRenderer(viewModel, 0)),
                Color(backgroundColor.toULong()),
                composableLambda(recomposer, -1873026053, true, ComposeContent(screenLocals, allBulletins, viewModel, 5)),
            )

            // The dialog group is present only while showDialog is true. The empty else group
            // keeps the two states on different keys.
            if ((allBulletins.value as BulletinState).showNotificationPermissionDisclosure) {
                recomposer.startReplaceGroup(1752064437)
                StringDecoder.decode(-962873716362879L)

                val dialogContent = composableLambda(recomposer, -1331002485, true, ProfileContentRenderer(viewModel, 1))
                StringDecoder.decode(-963054104989311L)

                val onDismiss =
                    (viewModelBits == 4 ||
                        recomposer.changedInstance(viewModel)).let {
                        val remembered = recomposer.rememberedValue()

                        if (it || remembered === empty) {
                            val action = ProfileActionDispatcher(viewModel, 2)
                            recomposer.updateRememberedValue(action)
                            action
                        } else {
                            remembered
                        }
                    } as NullaryFunction
                appDialog(recomposer, footerSlot, actionSlot, overlaySlot, dialogContent) { onDismiss.invoke() }

                recomposer.endReplaceGroup()
            } else {
                recomposer.startReplaceGroup(1753086166)
                recomposer.endReplaceGroup()
            }

            // The event picks one of four branches: an update dialog, the listener dialog, nothing
            // when null, or a sheet for any other event. Each branch has its own group key.
            val launcher = (allBulletins.value as BulletinState).sheetState

            if (launcher is AppUpdate) {
                recomposer.startReplaceGroup(1753166611)
                StringDecoder.decode(-963200133877375L)

                val message = (allBulletins.value as BulletinState).sheetState as AppUpdate
                val updateText = message.newAppSemVer
                val updateDetails = message.changelogItems
                StringDecoder.decode(-963724119887487L)

                val onDismiss =
                    (viewModelBits == 4 ||
                        recomposer.changedInstance(viewModel)).let {
                        val remembered = recomposer.rememberedValue()

                        if (it || remembered === empty) {
                            val action = ProfileActionDispatcher(viewModel, 3)
                            recomposer.updateRememberedValue(action)
                            action
                        } else {
                            remembered
                        }
                    } as NullaryFunction
                StringDecoder.decode(-963870148775551L)

                val onConfirm =
                    (viewModelBits == 4 ||
                        recomposer.changedInstance(viewModel)).let {
                        val remembered = recomposer.rememberedValue()

                        if (it || remembered === empty) {
                            val action = ProfileActionDispatcher(viewModel, 4)
                            recomposer.updateRememberedValue(action)
                            action
                        } else {
                            remembered
                        }
                    } as NullaryFunction
                UpdateComposables.updateDialog(
                    updateText,
                    updateDetails,
                    onDismiss,
                    onConfirm,
                    null,
                    recomposer,
                    0,
                )

                recomposer.endReplaceGroup()
            } else if (launcher is LogoutDismissal) {
                recomposer.startReplaceGroup(1753579252)
                StringDecoder.decode(-964016177663615L)
                StringDecoder.decode(-964132141780607L)

                val onDismiss =
                    (viewModelBits == 4 ||
                        recomposer.changedInstance(viewModel)).let {
                        val remembered = recomposer.rememberedValue()

                        if (it || remembered === empty) {
                            val action = ProfileActionDispatcher(viewModel, 5)
                            recomposer.updateRememberedValue(action)
                            action
                        } else {
                            remembered
                        }
                    } as NullaryFunction
                ListenerDialog.show(
                    null,
                    onDismiss,
                    provider,
                    recomposer,
                    0x200 or providerBits,
                )

                recomposer.endReplaceGroup()
            } else if (launcher == null) {
                recomposer.startReplaceGroup(1753783604)
                recomposer.endReplaceGroup()
            } else {
                // Every event other than AppUpdate, LogoutDismissal and null ends up here as a
                // sheet.
                recomposer.startReplaceGroup(1753978656)
                StringDecoder.decode(-964278170668671L)

                val sheetState = ScrollStates.rememberState(null, recomposer, 0, 3)
                val messageData = (allBulletins.value as BulletinState).sheetState
                StringDecoder.decode(-964754912038527L)

                // The sheet effect captures sheetState and is rebuilt only when that state object
                // changes.
                val notifyChanged =
                    recomposer.changed(sheetState).let {
                        val remembered = recomposer.rememberedValue()

                        if (it || remembered === empty) {
                            val effect = SheetEffect(sheetState, null, 8)
                            recomposer.updateRememberedValue(effect)
                            effect
                        } else {
                            remembered
                        }
                    } as BinaryFunction
                // The effect is keyed on the event, so it restarts each time a different event
                // arrives.
                launchedEffect(
                    recomposer,
                    messageData,
                    notifyChanged as suspend CoroutineScope.() -> Unit,
                )
                // isStatus is true only for ViewStatus events and is passed on to the sheet.
                val isStatus = (allBulletins.value as BulletinState).sheetState is ViewStatus
                StringDecoder.decode(-964900940926591L)

                val onDismiss =
                    (viewModelBits == 4 ||
                        recomposer.changedInstance(viewModel)).let {
                        val remembered = recomposer.rememberedValue()

                        if (it || remembered === empty) {
                            val action = ProfileActionDispatcher(viewModel, 0)
                            recomposer.updateRememberedValue(action)
                            action
                        } else {
                            remembered
                        }
                    } as NullaryFunction

                val sheetTitle =
                    composableLambda(recomposer, -791846087, true, StateContent(allBulletins, 2))
                val sheetBody =
                    composableLambda(recomposer, 1401983331, true, ComposeContent(allBulletins, viewModel, sheetState))
                val sheetActions =
                    composableLambda(recomposer, -124464197, true, ComposeLambda(allBulletins, viewModel, sheetState, 13))
                appBottomSheet(recomposer, { onDismiss.invoke() }, sheetTitle, sheetBody, sheetActions, isStatus)

                recomposer.endReplaceGroup()
            }
        } else {
            recomposer.skipToGroupEnd()
        }
        // The restart block reruns this screen with the original arguments and changed flags.
        val scopeUpdater: ComposeScopeUpdater? = recomposer.endRestartGroup()
        if (scopeUpdater != null) {
            scopeUpdater.updateScope { composer, _ ->
                showBulletinScreen(viewModel, permissionController, provider, composer, updateChangedFlags(changed or 1))
            }
        }
    }
}
