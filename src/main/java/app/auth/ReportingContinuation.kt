/*
 * Request hooks for outgoing HTTP calls. One adds a client-version header. The other starts a
 * tracing span named after the request and stores it in the request attributes for later steps.
 */
package app.auth

import app.core6.NoOpSpan
import app.core6.ServiceLocator
import io.ktor.client.request.HttpRequestBuilder as CallContext
import app.http.ClientInfo
import io.ktor.http.encodedPath
import strings.StringDecoder

object ReportingContinuation {

    internal fun reportStartup(helper: CallContext) {
        val version = ClientInfo.current()
        helper.headers.append(StringDecoder.decode(-720959683415679L), version.toString())
    }

    internal fun reportSpan(helper: CallContext) {
        try {
            val dir = StringDecoder.decode(-721801497005695L)
            // The span title joins the method and the encoded path; for example, GET with
            // /v1/login gives "GET /v1/login".
            val title = helper.method.value + " " + helper.url.encodedPath
            StringDecoder.decode(-1153523019665023L)
            val client = ServiceLocator.service
            // With no registered service, NoOpSpan is stored, so the attribute is still present.
            val handle = if (client != null) client.startSpan(dir, title) else NoOpSpan
            helper.attributes.put(RequestKeys.spanKey, handle)
        } catch (err: Throwable) {
            StringDecoder.decode(-721857331580543L)
            err.toString()
            val key = StringDecoder.decode(-721887396351615L)
            val value = StringDecoder.decode(-721986180599423L)
            val tags = mapOf(Pair(key, value))
            StringDecoder.decode(-1153467185090175L)
            ServiceLocator.service?.captureException2(err, tags)
        }
    }

}
