/*
 * Pairs a link string with its display label.
 */
package app.auth

data class ExternalLink(
    val link: String,
    val label: String,
)
