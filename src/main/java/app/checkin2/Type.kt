/*
 * Applied attendance-type filter; its chip shows the checked-in or checked-out text.
 */
package app.checkin2

import app.map.AttendanceAction

data class Type(val value: AttendanceAction) : FilterCriteria
