package app.compose

/**
 * Subtitle on the theme's highlight badge (showListItem).
 */
data class HighlightedText(override val text: String) : TextProvider
