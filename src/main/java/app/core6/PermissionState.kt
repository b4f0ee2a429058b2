package app.core6

/**
 * Outcome of a runtime permission check or request: granted, denied (the app may ask again), or
 * denied for good (only the app settings can grant it).
 */
enum class PermissionState {
    Granted,
    Denied,
    DeniedForever,
}
