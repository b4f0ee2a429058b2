package app.ui

/**
 * A sheet the bulletin board shows over its list, such as the range filter sheet. A marker with
 * no members.
 */
interface SheetState
