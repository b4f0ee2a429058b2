package app.checkin

/**
 * Marker type for the toast events of the check-in screen. It declares no members.
 */
interface ToastEvent
