package app.payload

import kotlinx.serialization.Serializable

/**
 * The body of a 200 answer to ApiClient.fetch: the upcoming meetings (StateMachineCoroutine kind 7
 * reads it as the upcoming events' response).
 */
@Serializable
class SuccessPayload(val events: List<RemoteEvent> = emptyList())

/** One upcoming meeting as the backend sends it; its times are epoch milliseconds as text. */
@Serializable
class RemoteEvent(val id: Long, val title: String, val startsAt: String, val endsAt: String)
