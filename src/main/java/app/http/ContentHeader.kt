package app.http

import client.HttpResponse
import protocol.ContentType
import protocol.HttpMessage
import protocol.HttpMessageBuilder

/**
 * La longueur du corps d'une réponse HTTP.
 */
val HttpResponse.contentLength: Long? get() = headers["Content-Length"]?.toLongOrNull()

/**
 * Type de contenu (ou MIME) d'un message HTTP.
 */
val HttpMessage.contentType: ContentType? get() =
    headers["Content-Type"] ?.let { ContentType.parse(it) }

/**
 * Type de contenu (ou MIME) d'un message HTTP en construction.
 */
val HttpMessageBuilder.contentType: ContentType? get() =
    headers["Content-Type"]?.let { ContentType.parse(it) }
