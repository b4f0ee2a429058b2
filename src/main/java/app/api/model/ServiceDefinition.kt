/*
 * Serializable description of one service, with openMode typed as LinkTarget through an alias;
 * auth, permissions and the image URLs may be left out and then take their defaults.
 */
package app.api.model

import kotlinx.serialization.Serializable
import app.api.model.LinkTarget as OpenMode

@Serializable
data class ServiceDefinition(
    val id: String,
    val type: String,
    val title: String?,
    val uri: String,
    val openMode: OpenMode,
    val auth: Auth? = null,
    val permissions: List<String> = emptyList(),
    val iconUrl: String? = null,
    val backgroundUrl: String? = null,
)
