/*
 * Maps one remote announcement to a BulletinNotice and keeps no state; the opt-in allows
 * kotlin.time's Instant.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package app.mapping

import app.announcements.AnnouncementDetails
import app.auth.AttachmentRef
import app.auth.BulletinNotice
import kotlin.time.Instant

/** Maps an announcement of the list call to the app's [BulletinNotice]. */
object AnnouncementMapper {
    /**
     * The timestamp is read as epoch milliseconds and read is negated; null attachments give a
     * count of 0 and a null list.
     */
    fun toAnnouncement(remote: AnnouncementDetails): BulletinNotice = BulletinNotice(
        remote.id,
        Instant.fromEpochMilliseconds(remote.timestamp),
        !remote.read,
        remote.mandatory,
        remote.title,
        remote.body,
        remote.attachments?.size ?: 0,
        remote.attachments?.map { AttachmentRef(it.uuid, it.type, it.name, it.url, it.sizeInBytes, null) },
    )
}
