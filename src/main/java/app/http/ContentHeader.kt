package app.http

import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMessage
import io.ktor.http.HttpMessageBuilder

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
