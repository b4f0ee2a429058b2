// Plain stand-in for the LiveKit SDK's livekit.org.webrtc.VideoEncoderFactory: the SDK's WebRTC
// native code can't run on the JVM. Only the two members the app calls and implements are here.
package livekit.org.webrtc

interface VideoEncoderFactory {
    fun createEncoder(info: VideoCodecInfo?): VideoEncoder?

    fun getSupportedCodecs(): Array<VideoCodecInfo>
}
