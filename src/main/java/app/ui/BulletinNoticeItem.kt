/*
 * Holds one bulletin notice as displayed: read flag, title, publish time, preview text and
 * attachment count.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package app.ui

import kotlin.time.Instant as Timestamp2

data class BulletinNoticeItem(
    val id: Long,
    val unread: Boolean,
    val title: String,
    val publishedOn: Timestamp2,
    val contentPreview: String,
    val attachmentCount: Int
)
