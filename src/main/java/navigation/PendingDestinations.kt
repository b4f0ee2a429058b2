@file:OptIn(kotlin.time.ExperimentalTime::class)

package navigation

import androidx.compose.foundation.clickable
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.core.content.FileProvider
import app.attachments.OnAttachmentViewClicked
import app.attachments.ShareFileEffect
import app.core6.FileOpener
import app.function.UnaryFunction
import app.resources.bulletinDetailsTitle
import app.resources.bulletinFilterRead
import app.resources.bulletinFilterUnread
import app.resources.bulletinListEmptyTitle
import app.resources.bulletinListFailureTitle
import app.resources.bulletinListItemAttachment
import app.resources.bulletinListStateRead
import app.resources.bulletinListStateUnread
import app.resources.bulletinListTitle
import app.resources.bulletinNoticeConfirm
import app.resources.generalRetry
import app.ui.ReadState
import app.ui.BulletinNoticeItem
import app.ui.GoToDetails
import app.ui.OnAppliedFilterClearClicked
import app.ui.OnRangeFilterApplyClicked
import app.map.AttendanceScreens
import app.resources.bulletinFilterPublished
import app.ui.OnNoticeClicked
import app.ui.OnReadStateFilterApplyClicked
import app.ui.RangeValue
import app.ui.StateValue
import androidx.paging.LoadState
import androidx.paging.PagingDataEvent
import androidx.paging.ItemSnapshotList
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.Dispatchers
import app.auth.ServiceKind
import routes.BulletinsRoute
import com.mikepenz.markdown.compose.Markdown
import com.mikepenz.markdown.model.DefaultMarkdownColors
import com.mikepenz.markdown.model.DefaultMarkdownTypography
import java.io.File
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.LinkAnnotation
import androidx.lifecycle.CoroutineStateMachine
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import app.compose.ActionHandler
import app.compose.BulletinLogoutClicked
import app.compose.OnBannerAction
import app.compose.UiComponents
import app.compose.UrlSource
import app.compose.LiveText
import app.compose.PlainText
import app.resources.IconDrawableLoader
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.graphics.Color
import app.compose.OnCardClicked
import app.compose.OpenUrl
import app.compose.OpenAppSettings
import app.compose.ProfileActionDispatcher
import app.core6.PermissionState
import app.resources.Res
import app.resources.passwordLabel
import app.resources.profileBiometricLogin
import app.compose.OnBiometricConfirmLoginConfirmClicked
import app.ui2.BiometricConfirmLogin
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.input.PasswordVisualTransformation
import app.resources.confirm
import app.announcements.AnnouncementDetails
import app.auth.BulletinNotice
import app.auth.Success
import app.mapping.AnnouncementMapper
import app.network2.ApiClient
import app.shared.helpers.ObjectHolder
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.resources.profileLogout
import app.resources.profilePersonnelCode
import app.resources.profileTitle
import app.resources.notificationPermissionConfirm
import app.ui2.LogoutConfirmation
import app.ui2.DialogsKt
import androidx.compose.material3.Surface
import androidx.compose.ui.window.Dialog
import app.ui2.ProfileInfo
import deeplink.UrlOpener
import kotlinx.coroutines.flow.collectLatest
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth.UiConfig
import app.setup.Backend
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.ViewModel
import app.function.NullaryFunction
import app.function.TernaryFunction
import app.setup.AppContainer
import androidx.compose.material3.HorizontalDivider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.auth.UpcomingEvent
import app.meetings.MeetingDetails
import app.prejoin.ConferenceEvent
import app.prejoin.ConferenceState
import app.auth.ConnectCoroutine
import kotlinx.coroutines.CoroutineScope
import routes.ParticipantsRoute
import app.prejoin.EmptyAction
import app.prejoin.EventDispatcher
import app.prejoin.FormState
import app.prejoin.ConnectionLoop
import app.prejoin.PrejoinLoader
import app.resources.conferenceCamera
import app.resources.conferenceListEmptySubtitle
import app.resources.conferenceListEmptyTitle
import app.resources.conferenceListTitle
import app.resources.conferenceMic
import app.resources.generalRetry
import kotlinx.datetime.LocalDateTime
import strings.StringDecoder
import z.CompositionGroup

// The graph's destinations whose screens come with their own jobs: each route, view model and
// hand-over is joined, and the screen opens empty until its job brings it in.

typealias HomeViewModel = app.compose.BulletinViewModel

/** An announcement's details: the first commit's view model (id, blocking, the announcements holder). */
typealias DetailsViewModel = app.attachments.ImageViewModel

typealias BulletinViewModel = app.ui.BulletinViewModel

/** The code route's (QrScan) view model: the QR challenge's, ViewfinderViewModel. */
typealias CodeViewModel = app.permissions.ViewfinderViewModel

class ItemViewModel : ViewModel()

class MessagesViewModel : ViewModel()

class FeedbackViewModel : ViewModel()

class TermsViewModel : ViewModel()

typealias TermsModel = TermsViewModel

class StatusViewModel : ViewModel()

/** The about destination: the help page (app/screens/WebViewScreenKt.kt) on the app's backend. */
object AboutScreen {
    @Suppress("UNCHECKED_CAST")
    fun show(root: Any?, onBack: Any?, composer: Composer, changed: Int) =
        app.screens.showWebView(root as Backend?, onBack as () -> Unit, composer, changed)
}

/** The code route: the QR challenge (app/checkin/ChallengeScreens.kt) with the route's instructions; a passed code pops it. */
object CodeScreen {
    @Suppress("UNCHECKED_CAST")
    fun show(viewModel: CodeViewModel, formatter: Any?, code: Any?, onResult: Any?, composer: Composer, changed: Int) = Composables.call(composer) {
        app.checkin.QrChallengeScreen(viewModel, code as List<String>) { (onResult as UnaryFunction).invoke(Unit) }
    }
}

/**
 * An announcement's title, date, Markdown body (the Markdown renderer of the pom) and attachments; the
 * mandatory notice's confirm goes on ([onBack]). A tap on an attachment downloads it (its percentage
 * shows meanwhile) and opens it through ShareFileEffect kind 0; a downloaded one can be shared
 * (ACTION_SEND through the same FileProvider); a failed download shows its error.
 */
object DetailsScreen {
    fun show(viewModel: DetailsViewModel, session: Any?, onBack: Any?, composer: Composer, changed: Int) = Composables.call(composer) {
        val state by viewModel.state.collectAsState()
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val snackbar = remember { SnackbarHostState() }
        LaunchedEffect(viewModel) {
            // The view model's actions go to ShareFileEffect kind 0, as the first commit's screen hands them.
            val effect = ShareFileEffect({ (onBack as NullaryFunction).invoke() }, scope, FileOpener(context), snackbar, 0)
            viewModel.events().collect { effect.invoke(it) }
        }
        Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
            Text(stringResource(Res.string.bulletinDetailsTitle), style = MaterialTheme.typography.labelLarge)
            state.title?.let { Text(it, style = MaterialTheme.typography.titleLarge) }
            state.publishedOn?.let { Text(it.date.toString()) }
            MarkdownBody(state.content)
            state.attachments.forEach { item ->
                Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(item.name, Modifier.weight(1f).clickable { viewModel.onEvent(OnAttachmentViewClicked(item)) }, color = MaterialTheme.colorScheme.primary)
                    item.downloadProgress?.let { Text(it.toString()) }
                    val path = item.localPath
                    if (path != null) TextButton(onClick = { shareFile(context, File(path.toString()), item.type.mimeType) }) { Text(shareLabel(context)) }
                }
            }
            // The mandatory notice (the view model's blocking flag) goes on with confirm.
            if (viewModel.autoplay) TextButton(onClick = { (onBack as NullaryFunction).invoke() }) { Text(stringResource(Res.string.bulletinNoticeConfirm)) }
            SnackbarHost(snackbar)
        }
    }

    /** Hands [file] to another app with ACTION_SEND, through the FileProvider ShareFileEffect opens files with. */
    private fun shareFile(context: Context, file: File, mimeType: String) {
        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider.file", file)
        val intent = Intent(Intent.ACTION_SEND).setType(mimeType).putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // As ShareFileEffect opens a file: with no app to take it, nothing happens.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.toString()
        }
    }

    /** Android's own "Share" label (the app has none). */
    private fun shareLabel(context: Context): String {
        val system = Resources.getSystem()
        return system.getString(system.getIdentifier("share", "string", "android"))
    }
}

/** Markdown as the pom's renderer draws it, in the theme's colours and type. */
@Composable
private fun MarkdownBody(state: com.mikepenz.markdown.model.State) {
    val colors = MaterialTheme.colorScheme
    val type = MaterialTheme.typography
    Markdown(
        state,
        DefaultMarkdownColors(
            colors.onSurface, colors.onSurface, colors.onSurface, colors.primary, colors.surfaceVariant,
            colors.surfaceVariant, colors.outlineVariant, colors.onSurface, colors.surfaceVariant,
        ),
        DefaultMarkdownTypography(
            type.headlineMedium, type.headlineSmall, type.titleLarge, type.titleMedium, type.titleSmall, type.labelLarge,
            type.bodyLarge, type.bodyMedium, type.bodyMedium, type.bodyLarge, type.bodyLarge, type.bodyLarge, type.bodyLarge,
            type.bodyLarge, type.bodyLarge, TextLinkStyles(SpanStyle(color = colors.primary)), type.bodyMedium,
        ),
    )
}

/**
 * The announcement list in its plainest form until app.ui's composables compile, over the first
 * commit's view model: the read-state filter and the applied filters as "✕" chips that clear them,
 * then the pages of the state's list items (title, date, read state, attachment count); a tap sends
 * OnNoticeClicked and the view model's GoToDetails opens it ([onOpen] with its id). It pages again
 * each time it shows, so read marks follow.
 */
object PageComposables {
    fun show(viewModel: BulletinViewModel, onOpen: UnaryFunction, onBack: NullaryFunction, composer: Composer, changed: Int) = Composables.call(composer) {
        val state by viewModel.state.collectAsState()
        // The pages, collected by hand as the history's are (paging-compose is not served).
        val shown = remember(viewModel) { mutableStateOf(ItemSnapshotList<BulletinNoticeItem>(0, 0, emptyList())) }
        val presenter = remember(viewModel) {
            object : PagingDataPresenter<BulletinNoticeItem>(Dispatchers.Main) {
                override suspend fun presentPagingDataEvent(event: PagingDataEvent<BulletinNoticeItem>) { shown.value = snapshot() }
            }
        }
        val items by shown
        val loadStates by presenter.loadStateFlow.collectAsState(null)
        LaunchedEffect(state.listItems) { state.listItems?.collectLatest { presenter.collectFrom(it) } }
        LaunchedEffect(viewModel) { viewModel.events().collect { if (it is GoToDetails) onOpen.invoke(it.detailsId) } }
        val readState = state.appliedFilters.filterIsInstance<StateValue>().firstOrNull()?.value
        val readLabel = @Composable { it: ReadState -> stringResource(if (it == ReadState.Read) Res.string.bulletinFilterRead else Res.string.bulletinFilterUnread) }
        Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
            Text(stringResource(Res.string.bulletinListTitle), style = MaterialTheme.typography.titleLarge)
            Row {
                ReadState.entries.forEach { option ->
                    val onClick = { viewModel.onEvent(OnReadStateFilterApplyClicked(option.takeIf { it != readState })) }
                    Row(Modifier.selectable(readState == option, onClick = onClick).padding(end = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(readState == option, null)
                        Text(readLabel(option))
                    }
                }
            }
            // The published-date button opens the range sheet (AttendanceScreens' DatePickerDialog).
            var rangeSheet by remember { mutableStateOf(false) }
            TextButton({ rangeSheet = true }) { Text(stringResource(Res.string.bulletinFilterPublished)) }
            if (rangeSheet) {
                val current = state.appliedFilters.filterIsInstance<RangeValue>().firstOrNull()?.value
                AttendanceScreens.DatePickerDialog(current, { rangeSheet = false }) { viewModel.onEvent(OnRangeFilterApplyClicked(it)) }
            }
            Row {
                state.appliedFilters.forEach { filter ->
                    TextButton({ viewModel.onEvent(OnAppliedFilterClearClicked(filter)) }) {
                        Text("\u2715 " + if (filter is StateValue) readLabel(filter.value) else (filter as RangeValue).value.toString())
                    }
                }
            }
            val refresh = loadStates?.refresh
            if (refresh is LoadState.Error) {
                Text(stringResource(Res.string.bulletinListFailureTitle))
                TextButton(onClick = { presenter.retry() }) { Text(stringResource(Res.string.generalRetry)) }
            } else if (refresh is LoadState.NotLoading && items.isEmpty()) {
                Text(stringResource(Res.string.bulletinListEmptyTitle))
            }
            for (index in 0 until items.size) {
                // Reading through the presenter tells the pager which item shows, so the next page loads.
                val notice = presenter[index] ?: continue
                Column(Modifier.fillMaxWidth().clickable { viewModel.onEvent(OnNoticeClicked(notice.id)) }.padding(vertical = 8.dp)) {
                    Text(notice.title, style = MaterialTheme.typography.titleMedium)
                    Text(notice.publishedOn.toLocalDateTime(TimeZone.currentSystemDefault()).date.toString())
                    Text(stringResource(if (notice.unread) Res.string.bulletinListStateUnread else Res.string.bulletinListStateRead))
                    if (notice.attachmentCount > 0) Text(stringResource(Res.string.bulletinListItemAttachment, notice.attachmentCount))
                }
            }
        }
    }
}

object FeedbackScreen {
    fun show(viewModel: FeedbackViewModel, accounts: Any?, composer: Composer, changed: Int) = Unit
}

object ItemScreen {
    fun show(
        viewModel: ItemViewModel, item: Any?, session: Any?, onResult: Any?, onBack: Any?, onDone: Any?,
        composer: Composer, changed: Int,
    ) = Unit
}

object MessagesScreen {
    fun show(viewModel: MessagesViewModel, messages: Any?, session: Any?, composer: Composer, changed: Int) = Unit
}

object TermsScreen {
    fun show(model: TermsModel, onBack: Any?, composer: Composer, changed: Int) = Unit
}

object AccountScreen {
    fun show(resources: Any?, secureStore: Any?, accounts: Any?, onBack: Any?, composer: Composer, changed: Int) = Unit
}

/** The info (store only) and search (store and navigator) destinations. */
class RouteContent(private val store: AppContainer, private val host: Environment? = null) : TernaryFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = Unit
}

/** The web destination's action on the container. */
class StoreAction(private val kind: Int, private val store: AppContainer) : NullaryFunction {
    override fun invoke(): Any = Unit
}

/**
 * Home, in its plainest form until the first commit's home composables compile: the view model's
 * unread count, banners and service cards, the profile sheet and the logout confirmation. It joins
 * the view model as the home composables do: the lifecycle start effect (ActionHandler kind 1), the
 * permission state (CoroutineStateMachine kind 10), the one-off updates (a link opens through
 * UrlOpener; OpenAppSettings, from the notification disclosure, asks for the permission) and the actions of
 * ProfileActionDispatcher; the profile's biometric switch is ActionHandler kind 0.
 */
object HomeScreen {
    @Suppress("UNCHECKED_CAST")
    fun show(
        viewModel: HomeViewModel, status: StatusViewModel, onNavigate: Any?, records: Any?, settings: Any?, session: Any?,
        composer: Composer, changed: Int,
    ) = Composables.call(composer) {
        val state by viewModel.state.collectAsState()
        val uriHandler = LocalUriHandler.current
        val permissionController = PermissionStates.remember(currentComposer)
        LifecycleStartEffect(viewModel) { ActionHandler(viewModel, 1).invoke(this) as LifecycleStopOrDisposeEffectResult }
        LaunchedEffect(viewModel) {
            permissionController.state.collectLatest(CoroutineStateMachine(viewModel, null, 10) as suspend (PermissionState) -> Unit)
        }
        LaunchedEffect(viewModel) {
            // The disclosure's button (OpenAppSettings) asks for the notification permission (the app's settings once denied for good).
            viewModel.events().collect {
                if (it is OpenUrl) UrlOpener(null, uriHandler).openLink(LinkAnnotation.Url(it.url))
                if (it == OpenAppSettings) permissionController.requestPermission()
            }
        }
        Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
            TextButton(onClick = { ProfileActionDispatcher(viewModel, 8).invoke() }) { Text(stringResource(Res.string.profileTitle)) }
            Text(state.bulletinNoticeCount.toString(), style = MaterialTheme.typography.titleLarge)
            // The first commit's banner and card (UiComponents.showBanner, showListItem): a banner's action
            // button sends OnBannerAction; cards two to a row, each on the card placeholder (bg_card_placeholder).
            state.banners.forEachIndexed { index, banner ->
                UiComponents.showBanner(
                    Modifier.fillMaxWidth().padding(vertical = 4.dp), banner.title, banner.subtitle.orEmpty(),
                    UrlSource(banner.imageUrl.orEmpty()), Color(android.graphics.Color.parseColor(banner.backgroundColor)).value.toLong(),
                    banner.action?.label, NullaryFunction { viewModel.onEvent(OnBannerAction(index)) }, currentComposer, 0,
                )
            }
            val placeholder = painterResource(IconDrawableLoader(5).invoke() as DrawableResource)
            state.launcher.chunked(2).forEach { row ->
                Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                    row.forEach { service ->
                        val subtitle = state.cards.firstOrNull { it.id == service.id }?.subtitle
                        // The announcements' card opens their list: the handler routes app screens by URIs
                        // that are hidden strings, which no token URI can match.
                        val onClick = if (service.kind == ServiceKind.Announcement) ({ (onNavigate as UnaryFunction).invoke(BulletinsRoute) }) else ({ viewModel.onEvent(OnCardClicked(service.id)) })
                        UiComponents.showListItem(
                            Modifier.weight(1f).padding(4.dp), placeholder, service.title ?: service.id,
                            subtitle?.takeIf { it is LiveText || it is PlainText }, null, NullaryFunction { onClick() }, currentComposer, 0,
                        )
                    }
                    if (row.size == 1) Spacer(Modifier.weight(1f))
                }
            }
        }
        // The notification disclosure, shown while the permission is denied, in the app's dialog as the bulletin screen
        // shows it: its image, title and text are the first commit's slots (ScreenContent 20-22); its button sends
        // ProfileActionA0, its dismiss B0.
        if (state.showNotificationPermissionDisclosure) AttendanceScreens.AppDialog(
            UiComponents.footerSlot as @Composable () -> Unit,
            UiComponents.actionSlot as @Composable () -> Unit,
            UiComponents.overlaySlot as @Composable () -> Unit,
            { TextButton(onClick = { ProfileActionDispatcher(viewModel, 6).invoke() }) { Text(stringResource(Res.string.notificationPermissionConfirm)) } },
        ) { ProfileActionDispatcher(viewModel, 2).invoke() }
        when (val sheet = state.sheetState) {
            is ProfileInfo -> AlertDialog(
                onDismissRequest = { ProfileActionDispatcher(viewModel, 0).invoke() },
                confirmButton = { TextButton(onClick = { viewModel.onEvent(BulletinLogoutClicked) }) { Text(stringResource(Res.string.profileLogout)) } },
                title = { Text(sheet.fullName.orEmpty()) },
                text = {
                    Column {
                        Text(stringResource(Res.string.profilePersonnelCode) + " " + sheet.personnelId.orEmpty())
                        // The switch shows on a device with biometrics.
                        if (sheet.biometricDeviceKind != null) Row(
                            Modifier.toggleable(sheet.biometricLoginEnabled == true) { ActionHandler(viewModel, 0).invoke(it) },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(stringResource(Res.string.profileBiometricLogin), Modifier.weight(1f))
                            Switch(sheet.biometricLoginEnabled == true, null)
                        }
                    }
                },
            )
            // The first commit's sheet bodies (DialogsKt), each in a dialog.
            is BiometricConfirmLogin -> {
                var password by remember { mutableStateOf("") }
                val onDismiss = { ProfileActionDispatcher(viewModel, 12).invoke() }
                Dialog({ onDismiss() }) {
                    Surface(shape = MaterialTheme.shapes.large) {
                        Column(Modifier.padding(top = 24.dp)) {
                            OutlinedTextField(
                                password, { password = it }, Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                                label = { Text(stringResource(Res.string.passwordLabel)) }, visualTransformation = PasswordVisualTransformation(),
                            )
                            // Confirm is enabled from eight characters on.
                            DialogsKt.BiometricConfirmLoginDialog(sheet.submitting, password.length >= 8, { viewModel.onEvent(OnBiometricConfirmLoginConfirmClicked(password)) }, onDismiss)
                        }
                    }
                }
            }
            is LogoutConfirmation -> {
                val onDismiss = { ProfileActionDispatcher(viewModel, 10).invoke() }
                Dialog({ onDismiss() }) {
                    Surface(shape = MaterialTheme.shapes.large) {
                        DialogsKt.LogoutConfirmationDialog({ ProfileActionDispatcher(viewModel, 9).invoke() }, onDismiss)
                    }
                }
            }
            else -> {}
        }
    }
}

/** The meetings list (0, KindEpsilon) and the pre-join (1, KindZeta) destinations, over the container's meeting manager. */
class MeetingsContent(private val store: AppContainer, private val host: Environment, private val kind: Int) : TernaryFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val group = store.locationProvider
        if (kind == 0) {
            MeetingsScreen.show(Composables.call(composer) { viewModel { PrejoinLoader(group, host) } }, composer)
        } else {
            PrejoinScreen.show(Composables.call(composer) { viewModel { MeetingViewModel(group, host) } }, composer)
        }
        return Unit
    }
}

/** The pre-join's meeting: the one chosen in the list, with how to join it (getMeeting), and Join. */
class MeetingViewModel(private val group: CompositionGroup, private val host: Environment) : ViewModel() {
    val event: UpcomingEvent? = group.joining.value?.let { group.eventsById[it] }
    val details = MutableStateFlow<MeetingDetails?>(null)

    /** Why getMeeting or the last Join failed (ConnectCoroutine's failure), null if neither did. */
    val failure = MutableStateFlow<Any?>(null)

    init {
        if (event != null) viewModelScope.launch {
            val result = withContext(group.io) { group.apiClient.getMeeting(event.id) }
            if (result is Success) details.value = result.value as MeetingDetails else failure.value = result
        }
    }

    /** Join: ConnectCoroutine kind 0; once the call is in progress the call destination opens. */
    fun join() {
        val id = event?.id ?: return
        viewModelScope.launch {
            failure.value = (ConnectCoroutine(group, id, null) as suspend CoroutineScope.() -> Any?).invoke(this)
            if (failure.value == null && group.activeCall.value != null) host.push(ParticipantsRoute)
        }
    }
}

/** A meeting's title, its join window and its restrictions. */
@Composable
private fun MeetingSummary(title: String, window: ClosedRange<LocalDateTime>, restrictions: List<Any?>) {
    Text(title, style = MaterialTheme.typography.titleMedium)
    val time = { t: LocalDateTime -> "%02d:%02d".format(t.hour, t.minute) }
    Text("${window.start.date} ${time(window.start)} - ${time(window.endInclusive)}")
    restrictions.forEach { Text(it.toString()) }
}

/**
 * The meetings list, in its plainest form until app/prejoin's ScreenComposables compile: as they
 * do, the ongoing meetings first, each with its badge and Join (disabled while it is joining), then
 * the upcoming ones, whose cards do nothing; the empty text, or Retry after a failed load.
 */
object MeetingsScreen {
    fun show(viewModel: PrejoinLoader, composer: Composer) = Composables.call(composer) {
        val state by viewModel.state.collectAsState()
        val conferences = state as ConferenceState
        Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
            Text(stringResource(Res.string.conferenceListTitle), style = MaterialTheme.typography.titleLarge)
            when (conferences.loadingState) {
                FormState.Loading -> {}
                FormState.FailedToLoad -> TextButton(onClick = { EventDispatcher(viewModel, 1).invoke() }) { Text(stringResource(Res.string.generalRetry)) }
                FormState.Ready -> if (conferences.ongoing.isEmpty() && conferences.upcoming.isEmpty()) {
                    Text(stringResource(Res.string.conferenceListEmptyTitle))
                    Text(stringResource(Res.string.conferenceListEmptySubtitle))
                } else {
                    conferences.ongoing.forEach {
                        val event = it as ConferenceEvent
                        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                            Text(StringDecoder.decode(-627956461588095L), color = MaterialTheme.colorScheme.primary)
                            MeetingSummary(event.title, event.allowedToJoinIn, event.restrictions)
                            TextButton(
                                onClick = { ConnectionLoop(viewModel, event, 0).invoke() },
                                enabled = conferences.joiningConferenceId != event.id,
                            ) { Text(StringDecoder.decode(-629966506282623L)) }
                        }
                    }
                    HorizontalDivider()
                    conferences.upcoming.forEach {
                        val event = it as ConferenceEvent
                        // Its card's action does nothing (EmptyAction), as the upcoming cards' do.
                        Column(Modifier.fillMaxWidth().clickable { EmptyAction.INSTANCE.invoke() }.padding(vertical = 8.dp)) {
                            MeetingSummary(event.title, event.allowedToJoinIn, event.restrictions)
                        }
                    }
                }
            }
        }
    }
}

/**
 * The pre-join of the meeting chosen in the list: its title and join window, and, once getMeeting
 * answers, whether it starts with the microphone and the camera on, and Join.
 */
object PrejoinScreen {
    @OptIn(kotlin.time.ExperimentalTime::class)
    fun show(viewModel: MeetingViewModel, composer: Composer) = Composables.call(composer) {
        val details by viewModel.details.collectAsState()
        val failure by viewModel.failure.collectAsState()
        val event = viewModel.event
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            if (event != null) {
                val zone = TimeZone.currentSystemDefault()
                MeetingSummary(event.title, event.from.toLocalDateTime(zone)..event.to.toLocalDateTime(zone), emptyList())
            }
            details?.let {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(Res.string.conferenceMic), Modifier.weight(1f))
                    Switch(it.audioEnabled, null, enabled = false)
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(Res.string.conferenceCamera), Modifier.weight(1f))
                    Switch(it.videoEnabled, null, enabled = false)
                }
                // The list's Join label: the pre-join's own isn't known.
                TextButton(onClick = { viewModel.join() }) { Text(StringDecoder.decode(-629966506282623L)) }
            }
            failure?.let { Text(it.toString()) }
        }
    }
}
