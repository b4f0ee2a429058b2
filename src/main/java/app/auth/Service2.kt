/*
 * Holds a service's id, kind, titles, start URI, open mode, auth, permissions and image URLs; only
 * subtitle has a default, null.
 */
package app.auth

data class Service(
    val id: String,
    val kind: ServiceKind,
    val title: String?,
    val subtitle: String? = null,
    val startUri: String,
    val openMode: OpenMode,
    val auth: ServiceAuth?,
    val permissions: List<Permission>,
    val backgroundUrl: String?,
    val iconUrl: String?
)
