package app.auth

/**
 * A permission a home service asks for, matched at login by its [code] against the server's
 * permission strings; codes that match no entry are skipped. No caller names an entry or its
 * code, so none is listed here.
 */
enum class Permission(val code: String)
