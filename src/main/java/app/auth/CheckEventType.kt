package app.auth

/**
 * The kind of one entry of the attendance history, as [AttendanceHistoryRecord.type].
 */
enum class CheckEventType { CheckIn, CheckOut, AutoCheckOut }
