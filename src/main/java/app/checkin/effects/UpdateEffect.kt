package app.checkin.effects

/**
 * Marker type for the effects of the update check. It declares no members.
 */
interface UpdateEffect
