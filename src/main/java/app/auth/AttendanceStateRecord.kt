/*
 * Attendance state snapshot at an Instant, with an optional message; the opt-in enables Instant.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package app.auth

import kotlin.time.Instant as a0_2

data class AttendanceStateRecord(
    val state: AttendanceState,
    val timestamp: a0_2,
    val message: String?,
)
