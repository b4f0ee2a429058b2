/*
 * Banner content; the image, subtitle and action link may be null.
 */
package app.auth

data class Banner(
    val backgroundColor: String,
    val imageUrl: String?,
    val title: String,
    val subtitle: String?,
    val action: ExternalLink?,
)
