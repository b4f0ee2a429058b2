package app.ui2

/**
 * What the profile screen shows over its content: the profile sheet, a confirmation, the update
 * prompt. A marker with no members.
 */
interface ViewStatus
