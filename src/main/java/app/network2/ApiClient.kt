package app.network2

import app.auth.ApiError
import app.auth.ExceptionResult
import app.auth.HttpError
import app.auth.Success
import app.payload.SuccessPayload
import app.reporting.ErrorReporting
import strings.StringDecoder
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import io.ktor.util.AttributeKey
import kotlinx.serialization.json.Json

// Sends API requests and turns each response into a success, HTTP error or exception result.
@Suppress("TooGenericExceptionCaught")
class ApiClient(
    private val client: HttpClient,
    private val json: Json,
) {
    /**
     * Loads the success payload, reporting every failure path to ErrorReporting when a reporter is
     * set.
     */
    suspend fun fetch(): ApiResult<SuccessPayload> {
        return try {
            val response = client.get(StringDecoder.decode(-780071318310527L)) {
                // Tags the request with a marker attribute.
                attributes.put(AttributeKey<Unit>(StringDecoder.decode(-780114267983487L)), Unit)
            }.body<HttpResponse>()
            // Only status 200 counts as success; any other code, including other 2xx codes, takes
            // the error branch.
            if (response.status.value == 200) {
                try {
                    // The body is read as UTF-8 whatever charset the response declares.
                    val body = response.bodyAsText(Charsets.UTF_8)
                    val payload = json.decodeFromString(SuccessPayload.serializer(), body)
                    Success(payload)
                } catch (ex: Throwable) {
                    // A 200 whose body does not parse as SuccessPayload is reported with the
                    // request URL and returned as an exception result, not an HTTP error.
                    val context = mapOf(StringDecoder.decode(-780466455301759L) to response.request.url.toString())
                    StringDecoder.decode(-1153467185090175L)
                    ErrorReporting.reporter?.report(ex, context)
                    ExceptionResult(ex)
                }
            } else {
                try {
                    val body = response.bodyAsText(Charsets.UTF_8)
                    val error = json.decodeFromString(ApiError.serializer(), body)
                    HttpError(response.status.value, error.statusCode, error.message, null)
                } catch (ex: Throwable) {
                    val context = mapOf(StringDecoder.decode(-780543764713087L) to response.request.url.toString())
                    StringDecoder.decode(-1153467185090175L)
                    ErrorReporting.reporter?.report(ex, context)
                    // When a non-200 body is not an ApiError, the HTTP status fills both code
                    // fields and the message is null, e.g. 503 gives HttpError(503, 503, null,
                    // null).
                    HttpError(response.status.value, response.status.value, null, null)
                }
            }
        } catch (ex: Throwable) {
            // Failures before a response exists, such as connection errors, are reported without
            // context.
            StringDecoder.decode(-1153467185090175L)
            ErrorReporting.reporter?.report(ex, null)
            ExceptionResult(ex)
        }
    }

    /**
     * Posts the request as JSON; a 200 carries no payload, so success is Unit.
     */
    suspend fun send(request: ClockingRequest): ApiResult<Unit> {
        return try {
            val response = client.post {
                method = HttpMethod.Post
                url(StringDecoder.decode(-742666448129663L))
                header(StringDecoder.decode(-742752347475583L), StringDecoder.decode(-742808182050431L))
                setBody(json.encodeToString(ClockingRequest.serializer(), request))
            }.body<HttpResponse>()
            if (response.status.value == 200) {
                Success(Unit)
            } else {
                try {
                    val errorBody = response.bodyAsText(Charsets.UTF_8)
                    val error = json.decodeFromString(ApiError.serializer(), errorBody)
                    HttpError(response.status.value, error.statusCode, error.message, null)
                } catch (_: Throwable) {
                    // Unlike fetch, send and upload return parse and transport failures without
                    // reporting them.
                    HttpError(response.status.value, response.status.value, null, null)
                }
            }
        } catch (ex: Throwable) {
            ExceptionResult(ex)
        }
    }

    suspend fun upload(request: ClockingRequest): ApiResult<Unit> {
        return try {
            val response = client.post {
                method = HttpMethod.Post
                url(StringDecoder.decode(-743409477471871L))
                header(StringDecoder.decode(-743499671785087L), StringDecoder.decode(-743555506359935L))
                setBody(json.encodeToString(ClockingRequest.serializer(), request))
            }.body<HttpResponse>()
            if (response.status.value == 200) {
                Success(Unit)
            } else {
                try {
                    val errorBody = response.bodyAsText(Charsets.UTF_8)
                    val error = json.decodeFromString(ApiError.serializer(), errorBody)
                    HttpError(response.status.value, error.statusCode, error.message, null)
                } catch (_: Throwable) {
                    HttpError(response.status.value, response.status.value, null, null)
                }
            }
        } catch (ex: Throwable) {
            ExceptionResult(ex)
        }
    }
}
