/*
 * Serializable banner data: background colour and title are required strings, while imageUrl,
 * subtitle and action may be null.
 */
package app.api.model

import kotlinx.serialization.Serializable

@Serializable
data class HomeScreenBanner(
    val backgroundColor: String,
    val imageUrl: String?,
    val title: String,
    val subtitle: String?,
    val action: LinkAction?
)
