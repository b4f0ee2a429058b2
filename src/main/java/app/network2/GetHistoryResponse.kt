package app.network2

import kotlinx.serialization.Serializable

/**
 * Both fields lack defaults, so decoding fails if either is missing.
 */
@Serializable
data class GetHistoryResponse(
    val attendances : List<AttendanceRecord>,
    val hasNext: Boolean,
)
