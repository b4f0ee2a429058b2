package app.checkin.ui

/**
 * Marker type for the singleton UI states of this package. It declares no members.
 */
interface UiState
