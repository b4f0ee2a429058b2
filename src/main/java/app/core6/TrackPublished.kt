/*
 * Reports a track publication for a conference participant, with equality and hash taken over both
 * fields.
 */
package app.core6

import io.livekit.android.room.track.TrackPublication as UserFlows

class TrackPublished(val trackPublication: UserFlows, val participant: VideoConferenceParticipant) :
    UpdateListener {
    override fun hashCode(): Int {
        // Int.hashCode returns the value unchanged, so the hash is 31 times the publication hash
        // plus the participant hash.
        return (this.trackPublication.hashCode() * 31).hashCode() + this.participant.hashCode()
    }

    override fun toString(): String {
        return "TrackPublished(trackPub=" + this.trackPublication + ", participant=" + this.participant + ")"
    }

    override fun equals(param: Any?): Boolean {
        var b = true
        if (this !== param) {
            if (param is TrackPublished) {
                val v1 = param as TrackPublished
                if (this.trackPublication == v1.trackPublication) {
                    if (this.participant == v1.participant)
                        return b
                }
                // Same type but a differing field yields false.
                b = false
                return b
            }
            return false
        }
        return b
    }
}
