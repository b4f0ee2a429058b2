/*
 * Holds and updates the bulletin home screen through a single `MutableStateFlow` of
 * `BulletinState`. Every loader changes it through `update`, so concurrent coroutines each apply
 * their change to the latest copy. UI actions arrive through `onEvent` and run on
 * `viewModelScope`, most of them handed to `ScreenActionHandler`, while one-off updates leave on
 * `eventChannel`. The observe functions collect the `analytics` flows and are not started here;
 * the launcher observer fills `launcherItems`, which `loadCards` needs before it fetches sessions.
 * Notices fetched from `bannerRepository` give the unread count, and any mandatory ones are pushed
 * to `eventSender`.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package app.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.location.Location
import android.webkit.WebStorage
import app.ui2.ProfileInfo
import app.ui2.ViewStatus
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import app.auth.Service
import app.core6.LocationAvailability as Availability
import app.core6.LocationMockDetector as NetworkStatusImpl
import app.core6.UpdateCallback as NetworkStatus
import app.markdown.Right
import app.markdown.StyleBuilder as Either
import billing.BillingClient
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import app.core6.BiometricPlatform as RefreshTrigger
import data.BannerRepository
import device.ConnectivityHolder as NotificationPermissionHandler
import di.AgendaSession
import di.AppDispatchers
import java.util.Objects
import kotlin.coroutines.resume
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import app.model.BlockingBulletinNotice
import navigation.Environment
import wl.EventSink

class BulletinViewModel(
    private val networkStatus: NetworkStatus,
    private val bannerRepository: BannerRepository,
    private val dispatchers: AppDispatchers,
    val analytics: BillingClient,
    val uiEvents: RefreshTrigger,
    val permissionHandler: NotificationPermissionHandler,
    val eventSender: Environment
) : ViewModel(), EventSink<BulletinState, UiAction, UiUpdate> {

    /**
     * The single source of truth: every change goes through `update`, so two writers never
     * overwrite each other's fields.
     */
    val stateFlow = MutableStateFlow(
        BulletinState(
            bulletinNoticeCount = 0,
            cards = persistentListOf(),
            launcher = persistentListOf(),
            banners = persistentListOf(),
            showNotificationPermissionDisclosure = false,
            sheetState = null
        )
    )

    /**
     * Has no replay: an update sent while nobody collects is lost, and only up to two are buffered
     * for slow collectors.
     */
    val eventChannel = MutableSharedFlow<UiUpdate>(extraBufferCapacity = 2)

    val launcherItems = MutableStateFlow<List<Service>>(emptyList())

    private val secondaryItems = MutableStateFlow<List<Any>>(emptyList())

    val uiState: StateFlow<BulletinState> = stateFlow.asStateFlow()

    init {
        // These two start side by side, and neither waits for the other.
        viewModelScope.launch { refreshLaunchers() }
        viewModelScope.launch { loadCards() }
    }

    private val lastCheckedAt = MutableStateFlow<Long?>(null)

    override fun events(): SharedFlow<UiUpdate> = eventChannel

    override val state: StateFlow<BulletinState>
        get() = uiState

    override fun onStart() {}

    override fun onEvent(event: UiAction) {
        // Each action runs in its own coroutine, so actions may finish out of order.
        viewModelScope.launch {
            handleAction(event, this)
        }
    }

    private suspend fun handleAction(event: UiAction, scope: CoroutineScope) {
        when (event) {
            is PermissionStateUpdated -> {
                // The disclosure is cleared before the handler runs, so the handler can show it
                // again when the new state calls for it.
                stateFlow.update { currentState ->
                    currentState.copy(
                        showNotificationPermissionDisclosure = false
                    )
                }
                // Launches the location request without waiting for it, so the handler runs
                // straight away.
                refreshLocation()
                // The handler shows the notification disclosure while the state is Denied.
                ScreenActionHandler(event, this).handle(scope)
            }

            else -> ScreenActionHandler(event, this).handle(scope)
        }
    }

    /** The web modules' storage, dropped on logout. */
    val sessionStorage: WebStorage get() = WebStorage.getInstance()

    /** Follows the login's services: the launcher, a card for each, then the cards' data. */
    suspend fun observeLauncherItems() {
        // Each emission replaces the launcher and rebuilds the cards in service order; a null
        // content clears both.
        analytics.homeContent().collect { content ->
            val services = content?.services.orEmpty()
            launcherItems.value = services
            stateFlow.update { state ->
                state.copy(
                    launcher = services.toPersistentList(),
                    // A card keeps its data (the meetings card's subtitle) until the next fetch.
                    cards = services.map { service -> state.cards.firstOrNull { it.id == service.id } ?: BulletinCard(service.id, EmptyText) }.toPersistentList()
                )
            }
            // Runs after the cards exist, so the meetings card can take its subtitle; the
            // two-minute limit may skip the fetch.
            loadCards()
        }
    }

    /** Follows the login's banners. */
    suspend fun observeBanners() {
        analytics.homeContent().collect { content ->
            stateFlow.update { it.copy(banners = content?.banners.orEmpty().toPersistentList()) }
        }
    }

    /** Follows the loaded profile: an open profile sheet shows the latest one. */
    suspend fun observeProfile() {
        // Only the emission is used as a signal; the sheet data is read again through
        // `profileInfo`.
        analytics.profile().collect {
            val info = profileInfo()
            // Only a sheet that already shows a profile is replaced, so a closed sheet or another
            // sheet is left as it is.
            stateFlow.update { state -> if (state.sheetState is ProfileInfo) state.copy(sheetState = info) else state }
        }
    }

    /**
     * Puts the profile sheet back with fresh data: after a logout confirmation opened from it is
     * dismissed, after biometric login is switched on, on a refresh or a retry.
     */
    suspend fun refreshBulletins() {
        val info = profileInfo()
        // Sets the sheet unconditionally, so it becomes null when the profile has not loaded.
        stateFlow.update { it.copy(sheetState = info) }
    }

    /** The profile sheet: the name, the personnel id and the biometric login's state; null until the profile loads. */
    suspend fun profileInfo(): ViewStatus? {
        // The profile comes from its current value, without waiting for one.
        val profile = analytics.profile().value ?: return null
        val email = analytics.getLastEmail()
        return ProfileInfo(
            profile.firstName + " " + profile.lastName,
            profile.personnelId,
            email != null && uiEvents.hasKey(email),
            uiEvents.getBiometricType()
        )
    }

    fun clearState() {
        // Closes any open sheet.
        stateFlow.update { it.copy(sheetState = null) }
    }

    private fun refreshLocation() {
        viewModelScope.launch { requestNotificationPermission() }
    }

    suspend fun loadCards() {
        // Does nothing unless the meetings service is among the launcher items.
        launcherItems.value.firstOrNull { it.id == strings.StringDecoder.decode(-996645044211327L) } ?: return
        val lastCheck = lastCheckedAt.value
        // Sessions are fetched at most once every two minutes.
        if (System.currentTimeMillis() - (lastCheck ?: 0L) < 120_000L) return
        val result = withContext(dispatchers.io) { dispatchers.fetchAgendas() }
        // Stored after the fetch, whatever its result, so a failed fetch is also held back for two
        // minutes.
        lastCheckedAt.emit(System.currentTimeMillis())
        val subtitle: TextProvider = when (result) {
            is Right -> {
                @Suppress("UNCHECKED_CAST")
                val sessions = result.value as List<AgendaSession>
                val active =
                    sessions
                        .firstOrNull {
                            // The current time of day is read once per session tried, and `from`
                            // and `to` both count as inside the session.
                            val now = kotlin.time.Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).time
                            now >= it.from && now <= it.to
                        }
                when {
                    // A session that is on now takes precedence over the count; otherwise, for
                    // example, three sessions give "3" followed by the fixed label.
                    active != null -> LiveText(strings.StringDecoder.decode(-996679403949695L))
                    sessions.isNotEmpty() -> PlainText(
                        "${sessions.size} \u062c\u0644\u0633\u0647 \u062f\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u0632\u0645\u0627\u0646\u06cc"
                    )
                    else -> EmptyText
                }
            }
            else -> EmptyText
        }
        stateFlow.update { currentState ->
            // The meetings service's id, under the key of the check above: each of the three places
            // had its own key for the same id, and as tokens they would differ.
            val card = currentState.cards.firstOrNull { it.id == strings.StringDecoder.decode(-996645044211327L) }
            if (card != null) {
                val updated = card.copy(subtitle = subtitle)
                var cards = currentState.cards
                val index = cards.indexOfFirst { it.id == strings.StringDecoder.decode(-996645044211327L) }
                if (index != -1) {
                    // The card is put back at the same index, so the order of the cards does not
                    // change.
                    cards = cards.removeAt(index).add(index, updated)
                }
                currentState.copy(cards = cards)
            } else {
                currentState
            }
        }
    }

    /** The unread count again, when home shows anew (after the announcements, whose read marks it follows). */
    suspend fun refreshUnreadCount() {
        // The count is the number of notices fetched on the repository's IO context.
        val response = withContext(bannerRepository.io) { bannerRepository.fetchBulletins() }
        stateFlow.update { it.copy(bulletinNoticeCount = response.size) }
    }

    suspend fun refreshLaunchers() {
        val response = withContext(bannerRepository.io) { bannerRepository.fetchBulletins() }
        stateFlow.update { currentState ->
            currentState.copy(
                bulletinNoticeCount = response.size
            )
        }
        // Besides refreshing the count, this pushes a blocking notice with the ids, as strings, of
        // every mandatory notice, but only when there is at least one.
        val mandatoryNotices = response.filter { it.mandatory }
        if (mandatoryNotices.isNotEmpty()) {
            eventSender.push(BlockingBulletinNotice(mandatoryNotices.map { it.id.toString() }))
        }
    }

    suspend fun requestNotificationPermission() {
        // The cast needs `networkStatus` to be a `NetworkStatusImpl`; any other implementation
        // throws `ClassCastException`.
        val tracker = networkStatus as NetworkStatusImpl
        // Nothing is requested unless location availability is `Available`.
        if (tracker.availability != Availability.Available) {
            strings.StringDecoder.decode(-997280699371135L)
            strings.StringDecoder.decode(-997310764142207L)
        } else {
            strings.StringDecoder.decode(-997018706366079L)
            strings.StringDecoder.decode(-997048771137151L)
            // Suspends until a single location fix arrives; a failed task gives null.
            val location = suspendCancellableCoroutine<Location?> { continuation ->
                val cancellationTokenSource = CancellationTokenSource()
                // Cancelling the coroutine cancels the pending location request through its token.
                continuation.invokeOnCancellation { cancellationTokenSource.cancel() }
                // Asks for high accuracy, and a cached fix up to 20 seconds old is accepted.
                val request = CurrentLocationRequest.Builder()
                    .setMaxUpdateAgeMillis(20_000L)
                    .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                    .build()
                tracker.client.getCurrentLocation(request, cancellationTokenSource.token)
                    .addOnCompleteListener { task ->
                        continuation.resume(if (task.isSuccessful) task.result else null)
                    }
            }
            strings.StringDecoder.decode(-997250634600063L)
            Objects.toString(location)
        }
    }
}

/** The card subtitle when there is nothing to show. */
private object EmptyText : TextProvider {
    override val text: String = ""
}
