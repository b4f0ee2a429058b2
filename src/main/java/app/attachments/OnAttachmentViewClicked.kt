package app.attachments

import app.auth.AttachmentRef as Attachment

/**
 * As a data class, events holding equal attachments compare equal.
 */
data class OnAttachmentViewClicked(
    val it: Attachment,
) : AttachmentEvent
