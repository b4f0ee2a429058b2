// Plain stand-in for the LiveKit SDK's livekit.org.webrtc.VideoCodecInfo: the SDK's WebRTC native
// code can't run on the JVM. Only the constructor and the fields the app reads are here.
package livekit.org.webrtc

class VideoCodecInfo(
    @JvmField val name: String,
    @JvmField val params: Map<String, String>,
    @JvmField val scalabilityModes: List<String>,
)
