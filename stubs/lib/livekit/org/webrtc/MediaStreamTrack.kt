// Plain stand-in for the LiveKit SDK's livekit.org.webrtc.MediaStreamTrack (WebRTC's native code
// can't run on the JVM): a track known by its id, with no media.
package livekit.org.webrtc

open class MediaStreamTrack(private val id: String) {
    fun id(): String = id
}
