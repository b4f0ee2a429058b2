package app.compose

/**
 * Marker for the actions the home and profile screens send to [BulletinViewModel].
 */
interface UiAction
