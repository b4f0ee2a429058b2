/*
 * Holds suspend helpers that Ktor client pipeline and hook handlers call into. They record an
 * expired session on an unauthorized response and report receive failures to the client monitor.
 * They also convert request payloads into outgoing bodies, wrap response channels requested as
 * InputStream, and pass a pipeline's context and subject on to handler lambdas. The functions
 * share no state: each reads only the pipeline context or its own arguments.
 */
package app.auth

import io.ktor.http.contentType
import io.ktor.client.statement.request
import app.settings.AuthFailureReason
import app.settings.SettingsRepository
import io.ktor.util.AttributeKey as AttributeId
import io.ktor.client.call.HttpClientCall as ClientCall
import io.ktor.client.HttpClient as ClientConfig
import io.ktor.http.content.OutgoingContent as OutgoingBody
import io.ktor.http.content.TextContent as TextBody
import io.ktor.util.pipeline.PipelineContext as PipelineScope
import kotlinx.coroutines.flow.FlowCollector as Collector
import hooks.RequestHookContext
import io.ktor.http.HttpStatusCode as StatusCode
import io.ktor.http.ContentType.Text as TextTypes
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpResponseContainer as ResponseBody
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.Job as JobHandle
import kotlinx.coroutines.Job as JobKey
import io.ktor.client.utils.HttpResponseReceiveFail
import io.ktor.client.utils.HttpResponseReceiveFailed
import io.ktor.client.request.HttpRequestBuilder as CallContext
import plugins.PluginSetup
import io.ktor.util.reflect.TypeInfo as TypeToken
import scopes.ScopedValue
import streams.StreamAdapter
import strings.StringDecoder
import transform.ByteArrayBody
import transform.ChannelBody
import transform.DefaultTransformers
import java.io.InputStream
import kotlin.reflect.typeOf

object RequestCoroutine {

    /**
     * Saves SessionExpired as the failure mode only when the response is 401 and the request lacks
     * the marker attribute, so marked requests never change the saved mode.
     */
    internal suspend fun onSessionExpired(response: HttpResponse, settings: PluginSetup) {
        val context = response.request
        if (!context.attributes.contains(
                AttributeId<Unit>(
                    StringDecoder.decode(-719099962576511L),
                    TypeToken(Unit::class, try { typeOf<Unit>() } catch (e: Throwable) { null }),
                ),
            ) && response.status == StatusCode.Unauthorized
        ) {
            (settings.config as SettingsRepository).saveMode(AuthFailureReason.SessionExpired)
        }
    }

    /**
     * Copies the array into a list before emitting, and suspends until the collector accepts it.
     */
    internal suspend fun emitValues(collector: Collector<List<Any?>>, values: Array<Any?>) = collector.emit(values.toList())

    /**
     * Any throwable from the rest of the receive pipeline is first announced on the monitor as
     * HttpResponseReceiveFailed, with the response and cause. It is then rethrown so the caller
     * still sees the failure.
     */
    internal suspend fun proceedOrReport(pipeline: PipelineScope<ResponseBody, ClientCall>, config: ClientConfig) {
        try {
            pipeline.proceed()
        } catch (cause: Throwable) {
            val monitor = config.monitor
            monitor.raise(HttpResponseReceiveFailed, HttpResponseReceiveFail(pipeline.context.response, cause))
            throw cause
        }
    }

    /**
     * Cancels the job that owns the first value and returns the second unchanged. The cast throws
     * if that job is not a coroutine Job.
     */
    internal suspend fun swapAndNotify(first: ScopedValue, second: ScopedValue): ScopedValue {
        (first.owner.job as JobHandle).cancel(null)
        return second
    }

    internal suspend fun buildRequest(pipeline: PipelineScope<Any, CallContext>, payload: Any) {
        val context = pipeline.context
        // Adds a wildcard Accept header only when none is set, so caller-supplied values win.
        if (context.headers.get("Accept") == null) {
            context.headers.append("Accept", "*/*")
        }

        val contentType = context.contentType()
        // Strings fall back to text/plain when no content type was set. Unsupported payload types
        // map to null and leave the subject as it is.
        val transformedPayload =
            when (payload) {
                is String -> TextBody(payload, contentType ?: TextTypes.Plain)
                is ByteArray -> ByteArrayBody(contentType, payload)
                is ByteReadChannel -> ChannelBody(pipeline, contentType, payload)
                is OutgoingBody -> payload
                is InputStream -> ChannelBody(context, contentType, payload)
                else -> null
            }

        // The subject is replaced only by a body that reports a content type. The Content-Type
        // header is removed first because the body now carries that value.
        if (transformedPayload?.contentType != null) {
            context.headers.remove("Content-Type")

            DefaultTransformers.logger.trace("Transformed with default transformers request body for " + context.url + " from " + payload::class)
            pipeline.proceedWith(transformedPayload)
        }
    }

    /**
     * Acts only on a raw ByteReadChannel requested as InputStream; every other pairing passes
     * through untouched.
     */
    internal suspend fun wrapStream(pipeline: PipelineScope<ResponseBody, ClientCall>, container: ResponseBody) {
        val info = container.expectedType
        val outgoingContent = container.response
        // A raw channel requested as InputStream is wrapped into a stream adapter.
        if (outgoingContent is ByteReadChannel && info.type == InputStream::class) {
            val parentJob = pipeline.context.coroutineContext[JobKey]
            // The channel is wrapped twice, with arguments 2 and 3. The outer stream becomes the
            // new response body under the same expected type.
            val stream = StreamAdapter(2, outgoingContent)
            val wrappedStream = StreamAdapter(3, stream)

            pipeline.proceedWith(ResponseBody(info, wrappedStream))
        }
    }

    internal suspend fun invokeWith(
        pipeline: PipelineScope<Any, CallContext>,
        function: suspend (RequestHookContext, CallContext, Any) -> Unit,
    ) {
        // Each call builds a fresh RequestHookContext and passes it with the request builder and
        // the current subject.
        function.invoke(RequestHookContext(), pipeline.context, pipeline.subject)
    }

    /**
     * Gives the handler only the pipeline context, with no subject or hook context.
     */
    internal suspend fun <C : Any> invokeUnary(pipeline: PipelineScope<*, C>, function: suspend (C) -> Unit) {
        function.invoke(pipeline.context)
    }
}
