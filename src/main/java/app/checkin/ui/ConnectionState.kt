package app.checkin.ui

/**
 * Marker type for the singleton connection states of this package. It declares no members.
 */
interface ConnectionState
