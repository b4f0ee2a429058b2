package app.network2

import kotlinx.serialization.Serializable

/**
 * The kind of an attendance record in the history reply, as [AttendanceRecord.type].
 */
@Serializable
enum class CheckStatus { CheckedIn, CheckedOut, AutoCheckedOut, None }
