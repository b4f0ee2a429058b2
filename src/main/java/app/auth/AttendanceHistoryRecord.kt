/*
 * Attendance history entry with id, event type, time and an optional message; the opt-in enables
 * the experimental kotlin.time.Instant.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package app.auth

import kotlin.time.Instant as a0_2
import app.auth.CheckEventType as StateMarker

data class AttendanceHistoryRecord(
    val id: Long,
    val type: StateMarker,
    val timestamp: a0_2,
    val message: String?,
)
