/*
 * Attachment description; size and local file path may be null.
 */
package app.auth

data class AttachmentRef(
    val id: String,
    val mimeType: String,
    val name: String,
    val downloadUrl: String,
    val sizeInBytes: Long?,
    val localPath: kotlinx.io.files.Path?,
)
