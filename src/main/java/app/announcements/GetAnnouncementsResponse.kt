/*
 * Serializable page of announcement details plus a hasNext flag for paging.
 */
package app.announcements

import kotlinx.serialization.Serializable

@Serializable
data class GetAnnouncementsResponse(
    val announcements: List<AnnouncementDetails>,
    val hasNext: Boolean,
)
