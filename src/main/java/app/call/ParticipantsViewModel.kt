package app.call

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import z.CompositionGroup

/**
 * The call screen's view model (the graph's participants destination), written from its callers:
 * EventDispatchAction hands it the screen's events (dispatch). Until the first commit's call screen
 * compiles it serves CallScreen over the meeting manager's call in progress: the microphone, the
 * camera and leaving. While the call runs the ongoing-call service is on.
 */
class ParticipantsViewModel(private val group: CompositionGroup) : ViewModel() {
    val session: CallSession? get() = group.activeCall.value as CallSession?

    /** Counts the room's events, so that the screen reads the room again after each. */
    val changes = MutableStateFlow(0)

    init {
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
}
