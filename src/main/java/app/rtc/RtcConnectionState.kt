package app.rtc

/**
 * State of the peer connection as the rtc switch maps read it.
 */
enum class RtcConnectionState {
    CONNECTED,
    DISCONNECTED,
}
