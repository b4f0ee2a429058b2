/*
 * Action pairing a kotlinx.io file Path with its MIME type string.
 */
package app.attachments

data class OpenAttachment(
    val filePath: kotlinx.io.files.Path,
    val mimeType: String,
) : AttachmentAction
