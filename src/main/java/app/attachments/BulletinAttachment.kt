/*
 * Holds one attachment's id, name, document type, download flag, optional progress and optional
 * local path.
 */
package app.attachments

import app.markdown.Percentage
import kotlinx.io.files.Path as b_2

data class BulletinAttachment(
    val id: String,
    val name: String,
    val type: Document,
    val downloading: Boolean,
    val downloadProgress: Percentage?,
    val localPath: b_2?
)
