/*
 * Serializable announcement record that carries only a count of attachments, not the attachments
 * themselves.
 */
package app.announcements

import kotlinx.serialization.Serializable

@Serializable
data class Announcement(
    val id: Long,
    val timestamp: Long,
    val title: String,
    val body: String,
    val attachmentCount: Int,
    val read: Boolean,
    val mandatory: Boolean,
)
