package app.checkin.effects

/**
 * Marker type for the states of the update check. It declares no members.
 */
interface UpdateState
