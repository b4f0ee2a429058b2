package app.call

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.livekit.android.room.participant.Participant
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.rtc.StateMachineCoroutine
import z.CompositionGroup

/**
 * The call screen's view model (the graph's participants destination), written from its callers:
 * EventDispatchAction hands it the screen's events (dispatch). Until the first commit's call screen
 * compiles it serves CallScreen over the meeting manager's call in progress: the microphone, the
 * camera and leaving. While the call runs the ongoing-call service is on. The participants reach the
 * screen as tiles through the first commit's ParticipantListFilter: sorted into tilesState (kind 0),
 * then filtered by the local participant's role into uiState (kind 2, run by StateMachineCoroutine kind 4).
 */
class ParticipantsViewModel(private val group: CompositionGroup) : ViewModel() {
    val session: CallSession? get() = group.activeCall.value as CallSession?

    /** Counts the room's events, so that the screen reads the room again after each. */
    val changes = MutableStateFlow(0)

    val uiState = MutableStateFlow(CallUiState(Participant(null, null, false, false)))
    val tilesState = MutableStateFlow<Pair<StreamState, ImmutableList<StreamState>>?>(null)

    /** The sorted tiles once there are any (StateMachineCoroutine kind 4 filters them into uiState). */
    val state get() = tilesState.filterNotNull()

    init {
        viewModelScope.launch(block = StateMachineCoroutine(this@ParticipantsViewModel, null, 4) as suspend CoroutineScope.() -> Unit)
        viewModelScope.launch { changes.collect { publishTiles() } }
        session?.startForegroundNotification()
        viewModelScope.launch {
            group.activeCall.collectLatest { (it as CallSession?)?.room?.events?.events?.collect { changes.value++ } }
        }
    }

    fun dispatch(event: Any?) {
        val me = session?.room?.localParticipant ?: return
        viewModelScope.launch {
            when (event) {
                is ToggleMicEvent -> me.setMicrophoneEnabled(!me.isMicrophoneEnabled())
                is ToggleCameraEvent -> me.setCameraEnabled(!me.isCameraEnabled())
                is LeaveCallEvent -> group.hangUp()
            }
        }
    }

    /** One tile per participant in the room, the spotlight being the first. */
    private suspend fun publishTiles() {
        val room = session?.room ?: return
        val tiles = (listOf(room.localParticipant) + room.remoteParticipants.values).map { StreamState(null, it) }
        uiState.update { it.copy(localParticipant = room.localParticipant) }
        ParticipantListFilter(this, 0).emit(Pair(tiles.first(), tiles.toImmutableList()))
    }
}
