package app.call

import app.media.TrackSource
import io.livekit.android.room.participant.LocalParticipant
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.track.TrackPublication
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

// What ParticipantListFilter reads of the call's state and of a tile (a StreamState), written from
// its callers. The stand-in room reports no roles and publishes no tracks.

/** The call screen's state, ParticipantsViewModel.uiState. */
data class CallUiState(
    val localParticipant: Participant,
    val focusedTile: StreamState? = null,
    val spotlightTile: StreamState? = null,
    val tiles: ImmutableList<StreamState> = persistentListOf(),
    val connectionState: CallConnectionState = CallConnectionState.Connecting,
)

enum class CallConnectionState { Connecting, Connected, Disconnected, Reconnecting }

internal val StreamState.info: Participant get() = participantInfo
internal val StreamState.trackPub: TrackPublication? get() = videoTrackPub

/** Everyone is a host (sees every tile): the stand-in room reports no roles. */
internal val Participant.role: ParticipantRole get() = ParticipantRole.Host
internal val Participant.isVisible: Flow<Boolean> get() = flowOf(true)
internal val TrackPublication.source: TrackSource get() = TrackSource.CAMERA

/** Orders tiles the local participant first, the others as the room lists them. */
class TileComparator(private val mode: Int) : Comparator<StreamState> {
    override fun compare(a: StreamState, b: StreamState): Int =
        compareValues(b.participantInfo is LocalParticipant, a.participantInfo is LocalParticipant)
}
