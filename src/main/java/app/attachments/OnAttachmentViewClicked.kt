package app.attachments

/**
 * As a data class, events holding equal attachments compare equal.
 */
data class OnAttachmentViewClicked(
    val it: Attachment,
) : AttachmentEvent
