package app.network2

import app.api.model.VerifyOtpRequest
import app.api.model.VerifyOtpResponse
import app.auth.ApiError
import app.auth.ExceptionResult
import app.auth.HttpError
import app.auth.Success
import app.core6.ServiceLocator
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.HttpStatusCode
import io.ktor.util.AttributeKey
import javax.inject.Inject
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Each call returns Success, HttpError or ExceptionResult, so callers get exceptions as values
 * rather than thrown.
 */
internal class ApiClient @Inject constructor(
    private val client: HttpClient,
    private val json: Json,
) {

    suspend fun postData(
        request: VerifyLocationRequest,
    ) = try {
        val response = client.post(strings.StringDecoder.decode(-737787365281407L)) {
            header(strings.StringDecoder.decode(-737903329398399L), strings.StringDecoder.decode(-737959163973247L))

            this@post.setBody(
                json.encodeToString(
                    request,
                )

            )


        }.body<HttpResponse>()


        // Only 200 counts as success; any other status is read as an ErrorResponse.
        if (response.status == HttpStatusCode.OK) {
            val result = response.bodyAsText(Charsets.UTF_8)
            Success(
                json.decodeFromString(
                    deserializer = ChallengeVerificationResponse.serializer(),
                    string = result,
                )
            )
        } else {
            val result = response.bodyAsText(Charsets.UTF_8)
            // A non-OK body that is not a valid ErrorResponse throws here and ends up as
            // ExceptionResult instead of HttpError.
            val error = json.decodeFromString(
                deserializer = ErrorResponse.serializer(),
                string = result,
            )
            HttpError(response.status.value, error.code, error.message, error)
        }
    } catch (error: Exception) {
        ExceptionResult(error)
    }




    suspend fun postWithErrorReporting(
        request: VerifyOtpRequest,
    ) = try {
        val response = client.post(strings.StringDecoder.decode(-795782308679295L)) {
            // The key is typed Unit, so only its presence on the request carries meaning.
            attributes.put(AttributeKey<Unit>(strings.StringDecoder.decode(-795851028156031L)), Unit)
            header(strings.StringDecoder.decode(-795881092927103L), strings.StringDecoder.decode(-795936927501951L))
            setBody(json.encodeToString(request))
        }.body<HttpResponse>()

        // Any status other than 200, including other 2xx codes, takes the error branch.
        if (response.status.value != 200) {
            try {
                val result = response.bodyAsText(Charsets.UTF_8)
                val error = json.decodeFromString(
                    deserializer = ApiError.serializer(),
                    string = result,
                )
                // Unlike the other calls, the decoded error object is not attached to the
                // HttpError.
                HttpError(response.status.value, error.code, error.message, null)
            } catch (throwable: Throwable) {
                // The error body could not be read: report it and fall back to the status code
                val extras = mapOf(
                    strings.StringDecoder.decode(-796409373904511L) to response.request.url.a(),
                )
                strings.StringDecoder.decode(-1153467185090175L)
                ServiceLocator.service?.captureException2(throwable, extras)
                // The error body could not be decoded, so the HTTP status stands in for the error
                // code as well, and there is no message or body.
                HttpError(response.status.value, response.status.value, null, null)
            }
        } else {
            try {
                val result = response.bodyAsText(Charsets.UTF_8)
                Success(
                    json.decodeFromString(
                        deserializer = VerifyOtpResponse.serializer(),
                        string = result,
                    )
                )
            } catch (throwable: Throwable) {
                val extras = mapOf(
                    strings.StringDecoder.decode(-796332064493183L) to response.request.url.a(),
                )
                strings.StringDecoder.decode(-1153467185090175L)
                ServiceLocator.service?.captureException2(throwable, extras)
                // A 200 whose body does not decode is reported and returned as ExceptionResult,
                // not as HttpError.
                ExceptionResult(throwable)
            }
        }
    } catch (throwable: Throwable) {
        strings.StringDecoder.decode(-1153467185090175L)
        // No URL extras are attached here, since the failure may have happened before any response
        // existed.
        ServiceLocator.service?.captureException2(throwable, null)


        ExceptionResult(throwable)
    }

    suspend fun postRequest(
        request: VerifyQrRequest,
    ) = try {
        val response = client.post(strings.StringDecoder.decode(-740514669514367L)) {
            header(strings.StringDecoder.decode(-740622043696767L), strings.StringDecoder.decode(-740677878271615L))

            json.encodeToString(
                value = request,
            ).let {
                setBody(it)
            }
        }.body<HttpResponse>()

        if (response.status == HttpStatusCode.OK) {
            val result = response.bodyAsText(Charsets.UTF_8)
            Success(
                json.decodeFromString(
                    deserializer = ChallengeVerificationResponse.serializer(),
                    string = result,
                )
            )
        } else {
            val result = response.bodyAsText(Charsets.UTF_8)
            val error = json.decodeFromString(
                deserializer = ErrorResponse.serializer(),
                string = result,
            )
            HttpError(response.status.value, error.code, error.message, error)
        }
    } catch (error: Exception) {
        ExceptionResult(error)
    }


}
