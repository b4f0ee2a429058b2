/*
 * Holds one serializable entry: an id, a timestamp, a CheckStatus type and an optional message.
 */
package app.network2

import kotlinx.serialization.Serializable

@Serializable
data class AttendanceRecord(
    val id: Long,
    val timestamp: Long,
    val type: CheckStatus,
    val message: String?,
)
