// Plain stand-in for the LiveKit SDK's room events: the ones the in-process room sends.
package io.livekit.android.events

import io.livekit.android.room.Room
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.participant.RemoteParticipant
import kotlinx.coroutines.flow.SharedFlow

sealed class RoomEvent(val room: Room) {
    class Connected(room: Room) : RoomEvent(room)
    class Disconnected(room: Room, val error: Exception?, val reason: DisconnectReason) : RoomEvent(room)
    class ParticipantConnected(room: Room, val participant: RemoteParticipant) : RoomEvent(room)
    /** A participant's microphone or camera turned on or off. */
    class TrackMuted(room: Room, val participant: Participant) : RoomEvent(room)
    class DataReceived(room: Room, val data: ByteArray, val participant: RemoteParticipant?, val topic: String?) : RoomEvent(room)
}

class EventListenable<T>(val events: SharedFlow<T>)

/** Why the room was left: the in-process room is only left by its client. */
enum class DisconnectReason { UNKNOWN_REASON, CLIENT_INITIATED }
