package app.auth

/**
 * Where the user stands in the attendance day: checking in or out toggles on it, and only
 * [CheckedIn] leads to a check-out.
 */
enum class AttendanceStatus { Unknown, CheckedIn, CheckedOut, AutoCheckedOut }
