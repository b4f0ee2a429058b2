package transform

import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent

/** A request body sent as the given bytes, of [contentType]; its length is the array size. */
class ByteArrayBody(
    override val contentType: ContentType?,
    private val body: ByteArray,
) : OutgoingContent.ByteArrayContent() {

    override val contentLength: Long get() = body.size.toLong()

    override fun bytes(): ByteArray = body
}
