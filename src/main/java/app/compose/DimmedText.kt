package app.compose

/**
 * Subtitle on a dimmed badge (showListItem).
 */
data class DimmedText(override val text: String) : TextProvider
