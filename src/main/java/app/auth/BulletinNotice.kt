/*
 * Holds one bulletin notice as immutable data: id, timestamp, read and mandatory flags, title,
 * markdown body, and an attachment count beside an attachment list that may be null.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package app.auth

import kotlin.time.Instant as Timestamp
import app.auth.AttachmentRef as Attachment

data class BulletinNotice(
    val id: Long,
    val timestamp: Timestamp,
    val unread: Boolean,
    val mandatory: Boolean,
    val title: String,
    val markdownText: String,
    val attachmentCount: Int,
    val attachments: List<Attachment>?
)
