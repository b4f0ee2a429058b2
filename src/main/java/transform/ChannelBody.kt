package transform

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.content.OutgoingContent
import io.ktor.util.pipeline.PipelineContext
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toByteReadChannel
import java.io.InputStream

/**
 * A request body read from a channel, or from a stream turned into one. Its length is the
 * request's Content-Length header, when the request has one.
 */
class ChannelBody private constructor(
    private val request: HttpRequestBuilder,
    override val contentType: ContentType?,
    private val channel: () -> ByteReadChannel,
) : OutgoingContent.ReadChannelContent() {

    constructor(pipeline: PipelineContext<Any, HttpRequestBuilder>, contentType: ContentType?, body: ByteReadChannel) :
        this(pipeline.context, contentType, { body })

    constructor(request: HttpRequestBuilder, contentType: ContentType?, body: InputStream) :
        this(request, contentType, { body.toByteReadChannel() })

    override val contentLength: Long? get() = request.headers[HttpHeaders.ContentLength]?.toLong()

    override fun readFrom(): ByteReadChannel = channel()
}
