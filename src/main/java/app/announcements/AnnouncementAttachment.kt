/*
 * Serializable attachment record with its name, type, URL and size in bytes.
 */
package app.announcements

import kotlinx.serialization.Serializable

@Serializable
data class AnnouncementAttachment(
    val uuid: String,
    val name: String,
    val type: String,
    val url: String,
    val sizeInBytes: Long,
)
