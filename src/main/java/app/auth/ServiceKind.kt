package app.auth

/**
 * What a home service is, read from the server's type string at login; a type that matches
 * none of the known ones is [Other].
 */
enum class ServiceKind { Ticketing, Forum, Announcement, Meeting, Attendance, Other }
