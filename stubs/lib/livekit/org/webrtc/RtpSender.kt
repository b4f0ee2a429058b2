// Plain stand-in for the LiveKit SDK's livekit.org.webrtc.RtpSender (WebRTC's native code can't
// run on the JVM): a sender of one track, or of none.
package livekit.org.webrtc

class RtpSender(private val track: MediaStreamTrack?) {
    fun track(): MediaStreamTrack? = track
}
