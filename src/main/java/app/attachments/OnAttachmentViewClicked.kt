/*
 * Event carrying the BulletinAttachment whose view was clicked.
 */
package app.attachments

import app.attachments.BulletinAttachment as Attachment

data class OnAttachmentViewClicked(
    val it: Attachment,
) : AttachmentEvent
