package navigation

import androidx.compose.foundation.clickable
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
import app.compose.OnCardClicked
import app.compose.OpenUrl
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
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.auth.UpcomingEvent
import app.meetings.MeetingDetails
import app.prejoin.ConferenceEvent
import app.prejoin.ConferenceState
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
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import strings.StringDecoder
import z.CompositionGroup

// The graph's destinations whose screens come with their own jobs: each route, view model and
// hand-over is joined, and the screen opens empty until its job brings it in.

typealias HomeViewModel = app.compose.BulletinViewModel

/**
 * An announcement's details, in their plainest form until the announcement screens compile: it loads
 * the announcement from the announcements holder (kind 3) and marks it read, as opening it does.
 */
class DetailsViewModel(val id: Long, announcements: ObjectHolder? = null) : ViewModel() {
    val notice = MutableStateFlow<BulletinNotice?>(null)

    init {
        val api = announcements?.first as ApiClient?
        if (api != null) viewModelScope.launch {
            val result = withContext(announcements!!.io) { api.getAnnouncement(id) }
            if (result is Success) {
                notice.value = AnnouncementMapper.toAnnouncement(result.value as AnnouncementDetails)
                withContext(announcements.io) { api.markAnnouncementRead(id) }
            }
        }
    }
}

class CodeViewModel : ViewModel()

class ItemViewModel : ViewModel()

class MessagesViewModel : ViewModel()

class FeedbackViewModel : ViewModel()

class TermsViewModel : ViewModel()

typealias TermsModel = TermsViewModel

class StatusViewModel : ViewModel()

object AboutScreen {
    fun show(root: Any?, onBack: Any?, composer: Composer, changed: Int) = Unit
}

object CodeScreen {
    fun show(viewModel: CodeViewModel, formatter: Any?, code: Any?, onResult: Any?, composer: Composer, changed: Int) = Unit
}

/** An announcement's title and text, and a button that goes on ([onBack]). */
object DetailsScreen {
    fun show(viewModel: DetailsViewModel, session: Any?, onBack: Any?, composer: Composer, changed: Int) = Composables.call(composer) {
        val notice by viewModel.notice.collectAsState()
        Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
            notice?.let {
                Text(it.title, style = MaterialTheme.typography.titleLarge)
                Text(it.markdownText)
            }
            TextButton(onClick = { (onBack as NullaryFunction).invoke() }) { Text(stringResource(Res.string.confirm)) }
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
 * UrlOpener) and the actions of ProfileActionDispatcher; the profile's biometric switch is ActionHandler kind 0.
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
            viewModel.events().collect { if (it is OpenUrl) UrlOpener(null, uriHandler).openLink(LinkAnnotation.Url(it.url)) }
        }
        Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
            TextButton(onClick = { ProfileActionDispatcher(viewModel, 8).invoke() }) { Text(stringResource(Res.string.profileTitle)) }
            Text(state.bulletinNoticeCount.toString(), style = MaterialTheme.typography.titleLarge)
            state.banners.forEachIndexed { index, banner ->
                Column(Modifier.fillMaxWidth().clickable { viewModel.onEvent(OnBannerAction(index)) }.padding(vertical = 8.dp)) {
                    Text(banner.title, style = MaterialTheme.typography.titleMedium)
                    banner.subtitle?.let { Text(it) }
                    banner.action?.let { Text(it.label, color = MaterialTheme.colorScheme.primary) }
                }
            }
            state.launcher.forEach { service ->
                val subtitle = state.cards.firstOrNull { it.id == service.id }?.subtitle?.text
                Column(Modifier.fillMaxWidth().clickable { viewModel.onEvent(OnCardClicked(service.id)) }.padding(vertical = 8.dp)) {
                    Text(service.title ?: service.id)
                    if (!subtitle.isNullOrEmpty()) Text(subtitle)
                }
            }
        }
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
            PrejoinScreen.show(Composables.call(composer) { viewModel { MeetingViewModel(group) } }, composer)
        }
        return Unit
    }
}

/** The pre-join's meeting: the one chosen in the list, with how to join it (getMeeting). */
class MeetingViewModel(group: CompositionGroup) : ViewModel() {
    val event: UpcomingEvent? = group.joining.value?.let { group.eventsById[it] }
    val details = MutableStateFlow<MeetingDetails?>(null)

    init {
        if (event != null) viewModelScope.launch {
            val result = withContext(group.io) { group.apiClient.getMeeting(event.id) }
            if (result is Success) details.value = result.value as MeetingDetails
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
 * answers, whether it starts with the microphone and the camera on. Joining itself is the call's.
 */
object PrejoinScreen {
    @OptIn(kotlin.time.ExperimentalTime::class)
    fun show(viewModel: MeetingViewModel, composer: Composer) = Composables.call(composer) {
        val details by viewModel.details.collectAsState()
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
            }
        }
    }
}
