package app.ui

/**
 * One chosen value of the bulletin board's filters (a date range or a read state). A marker with
 * no members.
 */
interface ChoiceValue
