package app.rtc

/**
 * Phase of the call's connection, as the rtc code reads and sets it.
 */
enum class ConnectionPhase {
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
    RECONNECTING,
}
