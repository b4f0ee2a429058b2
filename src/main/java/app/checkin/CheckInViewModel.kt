package app.checkin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AttendanceStatus
import app.auth.ChallengeSession
import app.auth.ChallengeType
import app.auth.ClientError
import app.auth.VerifiedResult
import app.auth.LocationChallenge
import app.auth.LocationChallengeResult
import app.auth.RequestState
import app.auth.Success
import app.auth.WorkplaceChallenges
import app.auth.WorkplaceInfo
import app.auth.WorkplacesResult
import app.core6.CellAvailability
import app.core6.CellInfoProvider
import app.core6.CellTowerInfo
import app.core6.Location2
import app.core6.LocationAvailability
import app.core6.LocationListener
import app.core6.LocationMockDetector
import app.core6.TelephonyCollector
import app.core6.WifiHotspotInfo
import app.core6.WifiScanTask
import app.markdown.Left
import app.markdown.Right
import app.network2.ApiClient
import app.network2.CheckStatus
import app.network2.GetStateResponse
import app.shared.helpers.ObjectHolder
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import dn.ChallengeLens
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.seconds
import wifi.WifiScanner

/**
 * The attendance screen's view model, written from its callers (ClickCallback, the check-in
 * continuations): the state from the server, the workplaces of the attendance holder (ObjectHolder
 * kind 2) and the check-in or check-out, which runs the workplace's challenge steps and then the
 * clocking call. The location challenge runs here (the fix, with the cells the phone sees and a
 * Wi-Fi scan gathered meanwhile); a step without one hands its QR challenge, or else its selfie
 * challenge, to its screen (see [runOnScreen]).
 */
class CheckInViewModel(
    private val repository: ObjectHolder,
    private val locations: LocationMockDetector,
    private val cells: CellInfoProvider,
    private val wifi: WifiScanner,
) : ViewModel() {

    data class UiState(
        val status: AttendanceStatus = AttendanceStatus.Unknown,
        val timestamp: Long? = null,
        val message: String? = null,
        val workplaces: List<WorkplaceInfo> = emptyList(),
        val selected: Int = 0,
        val isSubmitting: Boolean = false,
    )

    val uiState = MutableStateFlow(UiState())
    /** The toasts, kept until the attendance screen collects them (a challenge's screen may be showing). */
    private val toasts = Channel<ToastEvent>(Channel.BUFFERED)
    val events = toasts.receiveAsFlow()

    /** The QR or selfie challenge whose screen should open. */
    val challenges = MutableSharedFlow<RequestState>(extraBufferCapacity = 1)

    private val io get() = repository.third as CoroutineDispatcher

    init {
        dispatchAction(OnRefresh.INSTANCE)
    }

    fun dispatchAction(action: Any) {
        when (action) {
            is OnRefresh -> viewModelScope.launch { refresh() }
            is OnWorkplaceSelected -> uiState.update { it.copy(selected = action.workplaceIndex) }
            // The holder toggles on the status, so both buttons run the same steps.
            is OnCheckIn, is OnCheckOut -> if (!uiState.value.isSubmitting) {
                uiState.update { it.copy(isSubmitting = true) }
                viewModelScope.launch {
                    try {
                        submit()
                    } finally {
                        uiState.update { it.copy(isSubmitting = false) }
                    }
                }
            }
        }
    }

    private suspend fun refresh() {
        val state = withContext(io) { (repository.first as ApiClient).fetchStatus() }
        if (state is Success) {
            val response = state.value as GetStateResponse
            val status = when (response.state) {
                CheckStatus.CheckedIn -> AttendanceStatus.CheckedIn
                CheckStatus.CheckedOut -> AttendanceStatus.CheckedOut
                CheckStatus.AutoCheckedOut -> AttendanceStatus.AutoCheckedOut
                CheckStatus.None -> AttendanceStatus.Unknown
            }
            uiState.update { it.copy(status = status, timestamp = response.timestamp, message = response.message) }
        }
        val workplaces = repository.cachedClientAsync()
        if (workplaces is Right) uiState.update { it.copy(workplaces = (workplaces.value as WorkplacesResult).workplaces) }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun submit() {
        val state = uiState.value
        val workplaces = repository.cachedClientAsync()
        if (workplaces is Left) return toast(workplaces.value as ClientError)
        // The holder keeps the workplaces with their challenges as Pair(list, millis) in fifth.
        val cache = repository.fifth as MutableStateFlow<Any?>
        val entry = ((cache.value as Pair<*, *>).first as List<WorkplaceChallenges>).getOrNull(state.selected)
            ?: return toasts.send(ShowPredefinedToast(ToastMessage.NoWorkplacesDefined))
        var session = ChallengeSession(
            state.status, entry.workplace.token, 0, 0, entry.sequence, ChallengeLens(entry.challenges as List<RequestState>),
        )
        for ((step, alternatives) in entry.sequence.steps.withIndex()) {
            val alt = alternatives.alts.indexOf(ChallengeType.Location)
            val qr = alternatives.alts.indexOf(ChallengeType.Qr)
            val onScreen = if (qr >= 0) qr else alternatives.alts.indexOf(ChallengeType.Selfie)
            if (alt < 0 && onScreen >= 0) {
                session = runOnScreen(session.copy(activeStep = step, activeAlt = onScreen)) ?: return
                continue
            }
            if (alt < 0) return
            session = session.copy(activeStep = step, activeAlt = alt)
            val challenge = session.getChallenge() as LocationChallenge
            if (locations.availability != LocationAvailability.Available) {
                return toasts.send(ShowPredefinedToast(ToastMessage.LocationUnavailable))
            }
            val millis = challenge.timeoutInSeconds * 1000L
            val reading = coroutineScope {
                val towers = async { cellTowers(millis) }
                val hotspots = async { hotspots(millis) }
                val location = withTimeoutOrNull(challenge.timeoutInSeconds.seconds) { currentLocation() }
                LocationChallengeResult(location, towers.await(), hotspots.await())
            }
            val (error, token) = ObjectHolder.getClientInfoRecordAsync(
                repository, session.workplaceToken, challenge, reading, null,
            ) as Pair<*, *>
            if (error != null) return toast(error as ClientError)
            session = session.copy(workplaceToken = token as String)
        }
        val result = ObjectHolder.scheduleCheckStateAsync(repository, session, state.status)
        if (result is Left) return toast(result.value as ClientError)
        // The server takes a workplace token once: the next check-in or -out loads fresh ones.
        cache.value = null
        repository.clearCache()
        toasts.send(ShowPredefinedToast(if (state.status == AttendanceStatus.CheckedIn) ToastMessage.CheckedOut else ToastMessage.CheckedIn))
        refresh()
    }

    /**
     * Runs the session's current challenge on its screen: the session goes into the holder's
     * session flow (ObjectHolder kind 2, sixth), which the screen's view model reads and, once the
     * server passed the challenge, fills with the verified challenge and the new workplace token.
     * Null when the screen was left first (its session is cleared).
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun runOnScreen(session: ChallengeSession): ChallengeSession? {
        val sessions = repository.sixth as MutableStateFlow<Any?>
        sessions.value = session
        challenges.emit(session.getChallenge() as RequestState)
        return sessions.first { it !is ChallengeSession || it.getChallenge()?.getBody() is VerifiedResult } as ChallengeSession?
    }

    private suspend fun toast(error: ClientError) {
        val message = error.serverSuppliedMessage
        toasts.send(if (message != null) ShowServerSuppliedToast(message) else ShowPredefinedToast(ToastMessage.InvalidClientState))
    }

    /** The cells the phone sees (TelephonyCollector); null when none or not readable. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun cellTowers(millis: Long): List<CellTowerInfo>? {
        if (cells.checkAvailability() != CellAvailability.Available) return null
        val found = coroutineScope { (TelephonyCollector(cells, millis, null) as suspend CoroutineScope.() -> Any?).invoke(this) }
        return (found as List<CellTowerInfo>).ifEmpty { null }
    }

    /** The Wi-Fi scan's access points (WifiScanTask); null when none, not permitted or timed out. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun hotspots(millis: Long): List<WifiHotspotInfo>? = try {
        val found = coroutineScope { (WifiScanTask(wifi, millis, null) as suspend CoroutineScope.() -> Any?).invoke(this) }
        (found as List<WifiHotspotInfo>).ifEmpty { null }
    } catch (timeout: TimeoutCancellationException) {
        null
    }

    /** The device's current position from the fused client; null for a mocked or missing fix. */
    private suspend fun currentLocation(): Location2? = suspendCancellableCoroutine { continuation ->
        val cancellation = CancellationTokenSource()
        continuation.invokeOnCancellation { cancellation.cancel() }
        val request = CurrentLocationRequest.Builder().setPriority(Priority.PRIORITY_HIGH_ACCURACY).build()
        locations.client.getCurrentLocation(request, cancellation.token)
            .addOnCompleteListener(LocationListener(continuation, locations, 0))
    }
}
