package app.network2

import app.api.model.RegisterFcmRequest
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.util.AttributeKey
import kotlinx.serialization.json.Json
import logging.Loggers
import requests.ReportRequest
import requests.ReportResponse
import app.api.model.ResetPasswordRequest
import app.auth.ApiError
import app.auth.ExceptionResult
import app.auth.HttpError
import app.auth.Success
import strings.StringDecoder

/**
 * Wraps the POST calls. Each returns Success, HttpError or ExceptionResult as Any, so callers must
 * check which type they got.
 */
class ApiClient(
    private val client: HttpClient,
    private val json: Json
) {

    suspend fun sendRequest(request: RegisterFcmRequest): Any {
        return try {
            val response = client.post(StringDecoder.decode(-776360466566783L)) {
                header(StringDecoder.decode(-776416301141631L), StringDecoder.decode(-776472135716479L))
                setBody(json.encodeToString(RegisterFcmRequest.serializer(), request))
            }.body<HttpResponse>()

            // Only status 200 counts as success. Any other status, other 2xx codes included, goes
            // down the error path.
            if (response.status.value == 200) {
                Success(Unit)
            } else {
                // Tries to read an ApiError from the body. If that fails, the status code is used
                // as the error code too, with no message.
                try {
                    val error = json.decodeFromString(ApiError.serializer(), response.bodyAsText(Charsets.UTF_8))
                    HttpError(response.status.value, error.errorCode, error.message, null)
                } catch (e: Throwable) {
                    HttpError(response.status.value, response.status.value, null, null)
                }
            }
        } catch (e: Throwable) {
            ExceptionResult(e)
        }
    }

    suspend fun sendEnvelope(request: ResetPasswordRequest): Any {
        return try {
            val response = client.post(StringDecoder.decode(-799299886894719L)) {
                header(StringDecoder.decode(-799385786240639L), StringDecoder.decode(-799441620815487L))
                setBody(json.encodeToString(ResetPasswordRequest.serializer(), request))
            }.body<HttpResponse>()

            // Same rule as sendRequest: only 200 is success.
            if (response.status.value == 200) {
                Success(Unit)
            } else {
                try {
                    val error = json.decodeFromString(ApiError.serializer(), response.bodyAsText(Charsets.UTF_8))
                    HttpError(response.status.value, error.errorCode, error.message, null)
                } catch (e: Throwable) {
                    HttpError(response.status.value, response.status.value, null, null)
                }
            }
        } catch (e: Throwable) {
            ExceptionResult(e)
        }
    }

    suspend fun sendReport(request: ReportRequest): Any {
        try {
            val response = client.post(StringDecoder.decode(-794854595743359L)) {
                // Only this call puts this attribute on the request.
                attributes.put(AttributeKey<Unit>(StringDecoder.decode(-794940495089279L)), Unit)
                header(StringDecoder.decode(-794970559860351L), StringDecoder.decode(-795026394435199L))
                setBody(json.encodeToString(ReportRequest.serializer(), request))
            }.body<HttpResponse>()

            val status = response.status.value
            if (status != 200) {
                return try {
                    val error = json.decodeFromString(ApiError.serializer(), response.bodyAsText(Charsets.UTF_8))
                    HttpError(response.status.value, error.errorCode, error.message, null)
                } catch (e: Throwable) {
                    // Unlike the other calls, an unreadable error body here is logged along with
                    // the request URL.
                    val extras = mapOf(StringDecoder.decode(-795498840837759L) to response.request.url.toString())
                    StringDecoder.decode(-1153467185090175L)
                    Loggers.errorLogger?.logError(e, extras)
                    HttpError(response.status.value, response.status.value, null, null)
                }
            }

            return try {
                // A 200 without a readable ReportResponse is logged and returned as
                // ExceptionResult, not as Success.
                val body = json.decodeFromString(ReportResponse.serializer(), response.bodyAsText(Charsets.UTF_8))
                Success(body)
            } catch (e: Throwable) {
                val extras = mapOf(StringDecoder.decode(-795421531426431L) to response.request.url.toString())
                StringDecoder.decode(-1153467185090175L)
                Loggers.errorLogger?.logError(e, extras)
                ExceptionResult(e)
            }
        } catch (e: Throwable) {
            StringDecoder.decode(-1153467185090175L)
            // Errors before a response exists have no URL, so they are logged with no extras.
            Loggers.errorLogger?.logError(e, null)
            return ExceptionResult(e)
        }
    }
}
