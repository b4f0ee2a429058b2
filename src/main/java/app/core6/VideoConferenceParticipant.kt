/*
 * Holds one conference participant: an optional id, a latest attributes map and several flows of
 * per-participant state. equals, hashCode and toString cover all ten properties in the order they
 * are declared. The flow properties are compared, hashed and printed through the flow objects' own
 * methods, so the result depends on those objects and not on values read from them.
 */
package app.core6

import kotlinx.coroutines.flow.Flow

class VideoConferenceParticipant(
    val participantId: String?,
    val screenShareEnabled: kotlinx.coroutines.flow.StateFlow<*>,
    val micEnabled: kotlinx.coroutines.flow.StateFlow<*>,
    val cameraEnabled: kotlinx.coroutines.flow.StateFlow<*>,
    val attributes: kotlinx.coroutines.flow.StateFlow<*>,
    val permissions: Flow<*>,
    val attributesLatest: Map<*, *>,
    val audioLevel: kotlinx.coroutines.flow.StateFlow<*>,
    val videoTracks: Flow<*>,
    val lastSpokeAt: kotlinx.coroutines.flow.StateFlow<*>
) {

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is VideoConferenceParticipant) {
            false
        } else {
            val participant = other as VideoConferenceParticipant
            // A null participantId equals another null, so two participants without ids can still
            // compare equal.
            if (participantId != participant.participantId) {
                false
            } else if (screenShareEnabled != participant.screenShareEnabled) {
                false
            } else if (micEnabled != participant.micEnabled) {
                false
            } else if (cameraEnabled != participant.cameraEnabled) {
                false
            } else if (attributes != participant.attributes) {
                false
            } else if (permissions != participant.permissions) {
                false
            } else if (attributesLatest != participant.attributesLatest) {
                false
            } else if (audioLevel != participant.audioLevel) {
                false
            } else if (videoTracks != participant.videoTracks) {
                false
            } else {
                // Once every earlier property matches, lastSpokeAt alone decides the result.
                lastSpokeAt == participant.lastSpokeAt
            }
        }
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier chaining in declaration order; a null id contributes 0 as the
        // starting value, and attributesLatest adds its map content hash.
        return ((((((((((((((((((participantId?.hashCode()
            ?: 0) * 31) + screenShareEnabled.hashCode()) * 31) + micEnabled.hashCode()) * 31) + cameraEnabled.hashCode()) * 31) + attributes.hashCode()) * 31) + permissions.hashCode()) * 31) + attributesLatest.hashCode()) * 31) + audioLevel.hashCode()) * 31) + videoTracks.hashCode()) * 31) + lastSpokeAt.hashCode()
    }

    override fun toString(): String {
        return "VideoConferenceParticipant(id=$participantId, screenShareEnabled=$screenShareEnabled, micEnabled=$micEnabled, cameraEnabled=$cameraEnabled, attributes=$attributes, permissions=$permissions, attributesLatest=$attributesLatest, audioLevel=$audioLevel, videoTracks=$videoTracks, lastSpokeAt=$lastSpokeAt)"
    }
}
