package app.attachments

/**
 * As a data class, equality and hashing use both filePath and mimeType.
 */
data class OpenAttachment(
    val filePath: co.b_2,
    val mimeType: String,
) : AttachmentAction
