/*
 * Serializable announcement with full attachment objects; attachments may be null, which differs
 * from an empty list.
 */
package app.announcements

import kotlinx.serialization.Serializable

@Serializable
data class AnnouncementDetails(
    val id: Long,
    val timestamp: Long,
    val title: String,
    val body: String,
    val attachments: List<AnnouncementAttachment>?,
    val read: Boolean,
    val mandatory: Boolean,
)
