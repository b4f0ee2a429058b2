package app.network2

import app.api.model.SetPasswordRequest
import app.api.model.SetPasswordResponse
import app.auth.ApiError
import app.auth.ExceptionResult
import app.auth.HttpError
import app.auth.Success
import app.core6.ServiceLocator
import app.status.StatusResponse
import strings.StringDecoder
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.util.AttributeKey
import io.ktor.utils.io.ByteReadChannel
import java.io.FileNotFoundException
import kotlinx.io.buffered
import kotlinx.io.files.Path
import kotlinx.io.files.SystemFileSystem
import kotlinx.serialization.json.Json

// Excerpt from the ApiClient class: the submit, status and upload calls.
class ApiClient(val client: HttpClient, val json: Json) {

    /**
     * Every outcome comes back as a value: Success, HttpError or ExceptionResult. Any Throwable is
     * caught, so callers receive a result instead of an exception.
     */
    suspend fun submitAuthorized(
        request: SetPasswordRequest,
        token: String
    ): Any {
        return try {
            val response: HttpResponse = client.post {
                url(StringDecoder.decode(-796692841746047L))
                attributes.put(AttributeKey<Unit>(StringDecoder.decode(-796770151157375L)), Unit)
                header(StringDecoder.decode(-796800215928447L), StringDecoder.decode(-796856050503295L))
                header(StringDecoder.decode(-796929064947327L), "Bearer $token")
                setBody(json.encodeToString(SetPasswordRequest.serializer(), request))
            }.body()

            // Only 200 counts as success. Any other status, including other 2xx codes, goes down
            // the error path.
            if (response.status.value != 200) {
                // An unreadable error body is reported and answered with the bare status code.
                try {
                    val text = response.bodyAsText()
                    val error = json.decodeFromString(ApiError.serializer(), text)
                    // Keeps the HTTP status alongside the server's own error code and message.
                    HttpError(response.status.value, error.code, error.message, null)
                } catch (error: Throwable) {
                    // Only the request path is logged, never the request or response body.
                    val fields = mapOf(StringDecoder.decode(-797388626447999L) to response.request.url.encodedPath)
                    ServiceLocator.logger?.e(error, fields)
                    // With no readable error body, the status is repeated as the error code.
                    HttpError(response.status.value, response.status.value, null, null)
                }
            } else {
                try {
                    val text = response.bodyAsText()
                    // A 200 whose body does not parse becomes ExceptionResult, not HttpError.
                    Success(json.decodeFromString(SetPasswordResponse.serializer(), text))
                } catch (error: Throwable) {
                    val fields = mapOf(StringDecoder.decode(-797311317036671L) to response.request.url.encodedPath)
                    ServiceLocator.logger?.e(error, fields)
                    ExceptionResult(error)
                }
            }
        } catch (error: Throwable) {
            // No response may exist here, so nothing is logged beyond the error itself.
            ServiceLocator.logger?.e(error, null)
            ExceptionResult(error)
        }
    }

    suspend fun fetchStatus(): Any {
        return try {
            val response: HttpResponse = client.get(StringDecoder.decode(-774960307228287L)).body()

            // Same result mapping as submitAuthorized, with the branches in reverse order.
            if (response.status.value == 200) {
                try {
                    val text = response.bodyAsText()
                    Success(json.decodeFromString(StatusResponse.serializer(), text))
                } catch (error: Throwable) {
                    val fields = mapOf(StringDecoder.decode(-775316789513855L) to response.request.url.encodedPath)
                    ServiceLocator.logger?.e(error, fields)
                    ExceptionResult(error)
                }
            } else {
                // An unreadable error body is reported and answered with the bare status code.
                try {
                    val text = response.bodyAsText()
                    val error = json.decodeFromString(ApiError.serializer(), text)
                    HttpError(response.status.value, error.code, error.message, null)
                } catch (error: Throwable) {
                    val fields = mapOf(StringDecoder.decode(-775394098925183L) to response.request.url.encodedPath)
                    ServiceLocator.logger?.e(error, fields)
                    HttpError(response.status.value, response.status.value, null, null)
                }
            }
        } catch (error: Throwable) {
            ServiceLocator.logger?.e(error, null)
            ExceptionResult(error)
        }
    }

    suspend fun uploadFile(
        endpoint: String,
        file: Path
    ): Any {
        return try {
            // A missing file returns before any request is sent. This return leaves the function
            // directly, bypassing the catch.
            val metadata = SystemFileSystem.metadataOrNull(file)
                ?: return ExceptionResult(FileNotFoundException(StringDecoder.decode(-742224066498175L)))
            // The file is streamed as the request body.
            val source = SystemFileSystem.source(file).buffered()
            val response = client.put {
                url(endpoint)
                attributes.put(AttributeKey<Unit>(StringDecoder.decode(-742125282250367L)), Unit)
                attributes.put(AttributeKey<Unit>(StringDecoder.decode(-742155347021439L)), Unit)
                // The size comes from metadata read before streaming starts.
                header(StringDecoder.decode(-742297080942207L), metadata.size)
                header(StringDecoder.decode(-742361505451647L), StringDecoder.decode(-742417340026495L))
                setBody<ByteReadChannel>(io.ktor.utils.io.s0_2(source))
            }
            if (response.status.value == 200) {
                Success(Unit)
            } else {
                val status = response.status.value
                // The status doubles as the code, and the raw body text is passed as the message
                // without parsing.
                val code = response.status.value
                HttpError(status, code, response.bodyAsText(), null)
            }
        } catch (error: Exception) {
            ExceptionResult(error)
        }
    }
}
