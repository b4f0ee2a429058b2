/*
 * Carries a request to mute a participant's stream as a SidebarTab value; the track publication
 * may be null.
 */
package app.call

import io.livekit.android.room.participant.Participant as ParticipantInfo
import io.livekit.android.room.track.TrackPublication
import app.call.SidebarTab as CallEvent

data class OnMuteStreamRequested(
    val participantInfo: ParticipantInfo,
    val trackPub: TrackPublication?,
) : CallEvent
