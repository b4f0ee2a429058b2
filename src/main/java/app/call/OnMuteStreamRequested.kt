package app.call

import app.rtc.TrackPublication

/**
 * Asks for a participant's stream to be muted. Handlers must accept a null trackPub.
 */
data class OnMuteStreamRequested(
    val participantInfo: ParticipantInfo,
    val trackPub: TrackPublication?,
) : CallEvent
