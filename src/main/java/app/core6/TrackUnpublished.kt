/*
 * Reports a track publication removed from a conference participant, compared by value over both
 * fields.
 */
package app.core6

import io.livekit.android.room.track.TrackPublication as UserFlows

class TrackUnpublished(val trackPublication: UserFlows, val participant: VideoConferenceParticipant) :
    UpdateListener {
    override fun toString(): String {
        return "TrackUnpublished(trackPub=" + this.trackPublication + ", participant=" + this.participant + ")"
    }

    override fun hashCode(): Int {
        // Combines the same two fields as equals, as 31 times the publication hash plus the
        // participant hash.
        return (this.trackPublication.hashCode() * 31).hashCode() + this.participant.hashCode()
    }

    override fun equals(param: Any?): Boolean {
        var b = true
        if (this !== param) {
            if (param is TrackUnpublished) {
                val v1 = param as TrackUnpublished
                if (this.trackPublication == v1.trackPublication) {
                    if (this.participant == v1.participant)
                        return b
                }
                // A TrackUnpublished differing in either field is unequal. Any other type falls
                // through to false below.
                b = false
                return b
            }
            return false
        }
        return b
    }
}
