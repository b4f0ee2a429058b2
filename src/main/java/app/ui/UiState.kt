package app.ui

/**
 * An event the bulletin board screen hands to its view model (BulletinViewModel casts every
 * dispatched event to it). A marker with no members.
 */
interface UiState
