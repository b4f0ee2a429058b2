package app.checkin

/**
 * Marker type for the events of the check-in location screen. It declares no members.
 */
interface LocationEvent
