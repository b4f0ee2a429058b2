package app.compose

/**
 * Marker for the stateless one-off screen actions of the profile screen (ProfileStateI, K, L, M).
 */
interface ScreenAction
