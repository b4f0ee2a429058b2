package app.auth

/**
 * Where the user stands for attendance, as [AttendanceStateRecord.state] holds it: inside the
 * workplace, outside it, a location too old to tell, or not known.
 */
enum class AttendanceState { INSIDE, OUTSIDE, STALE_LOCATION, UNKNOWN }
