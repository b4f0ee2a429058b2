package app.meetings

import kotlinx.serialization.Serializable

/**
 * How to join a meeting, as the meeting record gives it: type 1 is joined by opening [url] as a
 * link; any other type connects to the call server at [url] with [token], then applies the
 * microphone and camera flags.
 */
@Serializable
data class MeetingDetails(
    val type: Int,
    val url: String,
    val token: String? = null,
    val audioEnabled: Boolean,
    val videoEnabled: Boolean,
)
