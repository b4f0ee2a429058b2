// Plain stand-in for the LiveKit SDK's livekit.org.webrtc.PeerConnection: the SDK's WebRTC native
// code can't run on the JVM, so no connection carries media; it holds its senders, and has no stats.
package livekit.org.webrtc

class PeerConnection {
    val senders: MutableList<RtpSender> = ArrayList()

    fun getStats(callback: RTCStatsCollectorCallback) {}

    fun removeTrack(sender: RtpSender): Boolean = senders.remove(sender)
}
