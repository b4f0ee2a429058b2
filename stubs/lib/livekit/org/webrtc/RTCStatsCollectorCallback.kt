// Plain stand-in for the LiveKit SDK's livekit.org.webrtc.RTCStatsCollectorCallback (WebRTC's
// native code can't run on the JVM). The app only passes callbacks on, so it has no members here.
package livekit.org.webrtc

interface RTCStatsCollectorCallback
