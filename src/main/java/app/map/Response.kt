/*
 * Serializable reply with its id, a success flag, and optional JSON result and error payloads.
 */
package app.map

import kotlinx.serialization.Serializable

@Serializable
data class Response(
    val id: String,
    val ok: Boolean,
    val result: kotlinx.serialization.json.JsonElement? = null,
    val error: kotlinx.serialization.json.JsonElement? = null
) : MapOverlay
