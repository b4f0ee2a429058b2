/*
 * Prepares an outgoing Ktor request before it is sent: it stamps a header with name, skips
 * requests that carry a marker attribute, and needs a numeric length header. It reads the body
 * into bytes and stores the String that transform returns as another header. A WriteChannelContent
 * body is streamed through a ByteChannel, a String body is hex-decoded, and any other body is read
 * as empty bytes. Every Throwable is reported through ServiceLocator.service and never rethrown,
 * so the request goes on without the second header.
 */
package app.auth

import io.ktor.client.request.HttpRequestBuilder as CallContext
import io.ktor.http.content.OutgoingContent.WriteChannelContent as OutgoingBody
import strings.StringDecoder
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.close
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import io.ktor.utils.io.toByteArray
import java.util.Objects
import io.ktor.util.AttributeKey as PluginKey
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf
import app.core6.ServiceLocator
import kotlin.text.hexToByteArray as decodeHex

/**
 * transform gets the body bytes and the declared length and must return a String, because its
 * result is cast to String.
 */
class ResponseLoader(
    private val name: String,
    private val transform: (ByteArray, Long) -> Any?,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun load(context: CallContext) {
        try {
            // set replaces any value already present under this header.
            context.headers.set(StringDecoder.decode(-719409200221823L), name)
            // Requests carrying this marker attribute are left untouched
            if (context.attributes.contains(
                    PluginKey<Unit>(
                        StringDecoder.decode(-719430675058303L),
                        TypeInfo(
                            Unit::class,
                            try {
                                // If typeOf fails, the TypeInfo gets a null type instead of
                                // aborting the attribute check.
                                typeOf<Unit>()
                            } catch (ignored: Throwable) {
                                null
                            }
                        )
                    )
                )
            ) {
                return
            }
            // A missing length header ends the method with no second header. A non-numeric value
            // throws NumberFormatException, which the catch below handles.
            val contentLength = context.headers.get(StringDecoder.decode(-719499394535039L))
                ?.toLong() ?: return

            StringDecoder.decode(-719520869371519L)
            Objects.toString(context.bodyType)
            Objects.toString(context.body)
            val bytes = when (val body = context.body) {
                is OutgoingBody -> {
                    val channel = ByteChannel(false)
                    // coroutineScope waits for the launched writer. toByteArray reads until the
                    // channel closes, and the finally block closes it even if writeTo throws, so
                    // the read can always finish.
                    coroutineScope {
                        launch {
                            try {
                                body.writeTo(channel)
                            } finally {
                                channel.close()
                            }
                        }
                        channel.toByteArray()
                    }
                }

                is String -> {
                    StringDecoder.decode(-719941776166527L)
                    // Odd-length or non-hex text throws here and ends in the catch.
                    body.decodeHex()
                }

                else -> byteArrayOf()
            }
            // A null or non-String result from transform makes the cast throw, so this header is
            // not set.
            context.headers.set(
                StringDecoder.decode(-720160819498623L),
                transform.invoke(bytes, contentLength) as String
            )
        } catch (e: Throwable) {
            StringDecoder.decode(-720182294335103L)
            e.toString()
            val extras = mapOf(
                StringDecoder.decode(-720212359106175L) to StringDecoder.decode(-720311143353983L),
            )
            StringDecoder.decode(-1153467185090175L)
            // When no service is registered, the safe call skips reporting and the exception is
            // dropped.
            ServiceLocator.service?.captureException2(e, extras)
        }
    }
}
