/*
 * Wraps the MIME type string that describes an attachment's document.
 */
package app.attachments

data class Document(
    val mimeType: String,
)
