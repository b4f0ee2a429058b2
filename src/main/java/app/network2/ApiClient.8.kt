package app.network2

import app.auth.ApiError
import app.auth.EmployeeResult
import app.monitoring.ErrorReporting
import io.ktor.client.HttpClient
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.Headers
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

// Uploads the snapshots of a verification request and turns the HTTP reply
// into a success, an HTTP error or an exception.
class ApiClient(
    private val client: HttpClient,
    private val json: Json
) {

    suspend fun uploadSnapshot(request: VerifySelfieRequest): EmployeeResult {
        return try {
            val httpResponse = client.submitFormWithBinaryData(
                url = strings.StringDecoder.decode(-739324963573375L),
                formData = formData {
                    append(strings.StringDecoder.decode(-739432337755775L), request.workplaceToken)
                    append(strings.StringDecoder.decode(-739458107559551L), request.videoUploaded.toString())
                    // Each snapshot gets its own part with a filename numbered by list position
                    // (snapshot0.jpg, snapshot1.jpg). An empty list sends no image parts.
                    request.snapshots.forEachIndexed { index, bytes ->
                        append(strings.StringDecoder.decode(-739561186774655L), bytes, Headers.build {
                            append(strings.StringDecoder.decode(-739604136447615L), strings.StringDecoder.decode(-739659971022463L))
                            append(strings.StringDecoder.decode(-739707215662719L), "filename=\"snapshot$index.jpg\"")
                        })
                    }
                }
            )

            // Any status other than 200 counts as an error, including other 2xx codes, so only a
            // 200 body is parsed as a verification response.
            if (httpResponse.status.value != 200) {
                try {
                    val raw = httpResponse.bodyAsText()
                    val error = json.decodeFromString<ApiError>(raw)
                    return EmployeeResult.HttpError(
                        httpResponse.status.value,
                        error.code,
                        error.message,
                        null
                    )
                } catch (e: Throwable) {
                    ErrorReporting.reporter?.report(e, mapOf(
                        strings.StringDecoder.decode(-740231201672831L) to httpResponse.request.url.toString()
                    ))
                    // When the error body can't be read or parsed, the status code also fills the
                    // error-code slot and the message stays null, e.g. a 502 yields HttpError(502,
                    // 502, null, null).
                    return EmployeeResult.HttpError(httpResponse.status.value, httpResponse.status.value, null, null)
                }
            }

            try {
                val raw = httpResponse.bodyAsText()
                val data = json.decodeFromString<ChallengeVerificationResponse>(raw)
                return EmployeeResult.Success(data)
            } catch (e: Throwable) {
                ErrorReporting.reporter?.report(e, mapOf(
                    strings.StringDecoder.decode(-740153892261503L) to httpResponse.request.url.toString()
                ))
                return EmployeeResult.ExceptionResult(e)
            }

        } catch (e: Throwable) {
            ErrorReporting.reporter?.report(e, null)
            EmployeeResult.ExceptionResult(e)
        }
    }

}
