package app.checkin2

/**
 * Marker type for an applied filter (a type or a date range). It declares no members.
 */
interface FilterCriteria
