package app.compose

/**
 * Marker for the one-off updates [BulletinViewModel] emits to its screen, such as [OpenUrl].
 */
interface UiUpdate
