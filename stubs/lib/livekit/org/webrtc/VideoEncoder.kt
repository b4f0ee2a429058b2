// Plain stand-in for the LiveKit SDK's livekit.org.webrtc.VideoEncoder: the SDK's WebRTC native
// code can't run on the JVM. The app only passes encoders on, so the type has no members here.
package livekit.org.webrtc

interface VideoEncoder
