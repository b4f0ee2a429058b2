/*
 * One page of history records in a mutable ArrayList, plus a hasNext flag.
 */
package app.auth

import app.auth.AttendanceHistoryRecord as Attendance3

data class Paginated(
    val data: ArrayList<Attendance3>,
    val hasNext: Boolean,
)
