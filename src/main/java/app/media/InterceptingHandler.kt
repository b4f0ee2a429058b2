/*
 * Wraps a next sender so each execute runs the interceptor with next as receiver, which decides
 * whether to forward.
 */
package app.media

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.Sender as CallHandler
import io.ktor.client.request.HttpRequestBuilder as CallContext

class InterceptingHandler(
    val interceptor: suspend CallHandler.(CallContext) -> HttpClientCall,
    val next: CallHandler
) : CallHandler {
    override suspend fun execute(call: CallContext): HttpClientCall {
        return interceptor.invoke(next, call)
    }
}
