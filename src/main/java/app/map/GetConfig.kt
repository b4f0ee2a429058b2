package app.map

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The page's request for its service's config; [id] comes back in the answering Response. Written
 * from its callers (OwnerContinuation holds one while the bridge's owner answers it).
 */
@Serializable
@SerialName("GetConfig")
data class GetConfig(val id: String) : MapOverlay
