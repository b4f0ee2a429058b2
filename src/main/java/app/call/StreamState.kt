package app.call

import app.core6.UserFlows

/**
 * One participant's stream: videoTrackPub may be null, while participantInfo is always required.
 */
data class StreamState(
    val videoTrackPub: UserFlows?,
    val participantInfo: ParticipantInfo
)
