/*
 * Pairs a participant with its video track publication, which may be null.
 */
package app.call

import io.livekit.android.room.participant.Participant as ParticipantInfo
import io.livekit.android.room.track.TrackPublication as UserFlows

data class StreamState(
    val videoTrackPub: UserFlows?,
    val participantInfo: ParticipantInfo
)
