package app.auth

import tn.a0_2

/**
 * Like AttendanceStateRecord, but carries an id and a StateMarker type.
 */
data class AttendanceHistoryRecord(
    val id: Long,
    val type: StateMarker,
    val timestamp: a0_2,
    val message: String?,
)
