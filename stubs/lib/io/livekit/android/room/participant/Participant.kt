// Plain stand-in for the LiveKit SDK's participants. No media: a participant's microphone and
// camera are flags, which the local participant sets and the call server reports for the others.
package io.livekit.android.room.participant

import io.livekit.android.events.RoomEvent
import io.livekit.android.room.Room

open class Participant(identity: Identity?, name: String?, microphone: Boolean, camera: Boolean) {
    data class Identity(val value: String)

    var identity = identity
        internal set
    var name = name
        internal set

    internal var microphone = microphone
    internal var camera = camera

    fun isMicrophoneEnabled(): Boolean = microphone
    fun isCameraEnabled(): Boolean = camera
}

class RemoteParticipant(identity: Identity, name: String?, microphone: Boolean, camera: Boolean) :
    Participant(identity, name, microphone, camera)

enum class DataPublishReliability { RELIABLE, LOSSY }

class LocalParticipant(private val room: Room) : Participant(null, null, false, false) {
    suspend fun setMicrophoneEnabled(enabled: Boolean): Boolean = set { microphone = enabled }
    suspend fun setCameraEnabled(enabled: Boolean): Boolean = set { camera = enabled }

    /** Sends [data] to the room through the call server; the sender gets no copy, as in LiveKit. */
    suspend fun publishData(data: ByteArray, reliability: DataPublishReliability = DataPublishReliability.RELIABLE, topic: String? = null): Result<Unit> =
        runCatching { room.send(data, topic) }

    private suspend fun set(change: LocalParticipant.() -> Unit): Boolean {
        change()
        room.emit(RoomEvent.TrackMuted(room, this))
        return true
    }
}
