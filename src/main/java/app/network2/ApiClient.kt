/*
 * Wraps a Ktor HttpClient for the app's API. Each public call builds one GET, POST or PUT, checks
 * the status, and decodes the body with the shared Json into a typed Success, an HttpError or an
 * ExceptionResult. A status of exactly 200 is the only success. For any other status, most calls
 * decode the body as ApiError and fall back to reusing the HTTP status as the error code when that
 * decode fails; verifyLocation and verifyQr decode a ChallengeVerificationError instead, and
 * uploadSelfie keeps the raw text. Most calls also pass caught failures to ServiceLocator.service
 * when it is set, with the request URL or path as context; send, upload, sendRequest,
 * sendEnvelope, uploadSelfie, verifyLocation, verifyQr and markAnnouncementRead do not. Three GET
 * calls hand status handling to private decode helpers, and the rest do it inline.
 */
package app.network2

import app.announcements.AnnouncementDetails
import app.announcements.GetAnnouncementsRequest
import app.announcements.GetAnnouncementsResponse
import app.api.model.GetProfileResponse
import app.api.model.LoginRequest
import app.api.model.LoginResponse
import app.api.model.RegisterFcmRequest
import app.api.model.ResetPasswordRequest
import app.api.model.SetPasswordRequest
import app.api.model.SetPasswordResponse
import app.api.model.VerifyOtpRequest
import app.api.model.VerifyOtpResponse
import app.auth.ApiError
import app.auth.ApiResult
import app.auth.ExceptionResult
import app.auth.HttpError
import app.auth.Success
import app.core6.ServiceLocator
import app.meetings.MeetingDetails
import app.payload.SuccessPayload
import app.network2.GetStateResponse as StatusResponse
import app.api.model.ResetPasswordRequest as ReportRequest
import app.api.model.ResetPasswordResponse as ReportResponse
import strings.StringDecoder
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.Headers
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.util.AttributeKey
import io.ktor.utils.io.ByteReadChannel
import java.io.FileNotFoundException
import kotlinx.io.buffered
import kotlinx.io.files.Path
import kotlinx.io.files.SystemFileSystem
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

// Sends API requests and turns each response into a success, HTTP error or exception result.
// Every call returns an ApiResult: Success, HttpError or ExceptionResult, never a thrown error.
// kind tells the instances apart; every instance offers every call.
@Suppress("TooGenericExceptionCaught")
class ApiClient(
    private val client: HttpClient,
    private val json: Json,
    private val kind: Int,
) {
    /**
     * Loads the success payload, reporting every failure path to ServiceLocator.service when one
     * is set.
     */
    suspend fun fetch(): ApiResult {
        // The outer try covers failures before any status is known, such as a failed connection.
        // Those reach the reporter with null context, because there is no response to take a URL
        // from.
        return try {
            // body<HttpResponse>() gives back the response itself, so the status can be checked
            // before any body text is read.
            val response = client.get(StringDecoder.decode(-780071318310527L)) {
                // Tags the request with a marker attribute.
                attributes.put(AttributeKey<Unit>(StringDecoder.decode(-780114267983487L)), Unit)
            }.body<HttpResponse>()
            // Only 200 is success here. Another 2xx such as 204 takes the error branch and is
            // decoded as ApiError.
            if (response.status.value == 200) {
                try {
                    val body = response.bodyAsText(Charsets.UTF_8)
                    // Malformed JSON or a missing required SuccessPayload field throws and is
                    // caught below, so a 200 can still end as ExceptionResult.
                    val payload = json.decodeFromString(SuccessPayload.serializer(), body)
                    Success(payload)
                } catch (ex: Throwable) {
                    // The context map carries the full request URL, so the report shows which
                    // endpoint sent the unreadable success body.
                    val context = mapOf(StringDecoder.decode(-780466455301759L) to response.request.url.toString())
                    StringDecoder.decode(-1153467185090175L)
                    // The safe call skips reporting when no service is registered; the returned
                    // result is the same either way.
                    ServiceLocator.service?.captureException2(ex, context)
                    ExceptionResult(ex)
                }
            } else {
                // A non-200 body is expected to be an ApiError, whose statusCode and message go
                // into the HttpError next to the HTTP status.
                try {
                    val body = response.bodyAsText(Charsets.UTF_8)
                    val error = json.decodeFromString(ApiError.serializer(), body)
                    // The first argument is the status from the response and the second is the
                    // code from the body. A 400 whose body carries its own code keeps 400 first
                    // and the body's code second.
                    HttpError(response.status.value, error.statusCode, error.message, null)
                } catch (ex: Throwable) {
                    val context = mapOf(StringDecoder.decode(-780543764713087L) to response.request.url.toString())
                    StringDecoder.decode(-1153467185090175L)
                    ServiceLocator.service?.captureException2(ex, context)
                    // This is the fallback when the error body is not ApiError: the HTTP status
                    // fills both code slots. A 502 that returns an HTML page becomes
                    // HttpError(502, 502, null, null).
                    HttpError(response.status.value, response.status.value, null, null)
                }
            }
        } catch (ex: Throwable) {
            StringDecoder.decode(-1153467185090175L)
            // Context is null here because the failure came from sending or from obtaining the
            // response, not from decoding a body.
            ServiceLocator.service?.captureException2(ex, null)
            ExceptionResult(ex)
        }
    }

    /**
     * Posts the ClockingRequest as JSON and returns Success(Unit) on 200 without reading the
     * response body. No failure in this method is reported to ServiceLocator.
     */
    internal suspend fun send(request: ClockingRequest): ApiResult {
        return try {
            val response = client.post {
                method = HttpMethod.Post
                url(StringDecoder.decode(-742666448129663L))
                header(StringDecoder.decode(-742752347475583L), StringDecoder.decode(-742808182050431L))
                // The request is encoded with the shared json instance, so that instance's
                // configuration decides the exact JSON text sent.
                setBody(json.encodeToString(ClockingRequest.serializer(), request))
            }.body<HttpResponse>()
            if (response.status.value == 200) {
                // Success carries Unit, so callers learn only that the server answered 200.
                Success(Unit)
            } else {
                try {
                    val errorBody = response.bodyAsText(Charsets.UTF_8)
                    // Only the error body is read in this method; a successful response body is
                    // never consumed.
                    val error = json.decodeFromString(ApiError.serializer(), errorBody)
                    HttpError(response.status.value, error.statusCode, error.message, null)
                } catch (_: Throwable) {
                    // The error body is unreadable or not ApiError, so the status fills both code
                    // slots and the caught failure is dropped without a report.
                    HttpError(response.status.value, response.status.value, null, null)
                }
            }
        } catch (ex: Throwable) {
            // Any failure while building, sending or receiving becomes ExceptionResult with no
            // report.
            ExceptionResult(ex)
        }
    }

    /**
     * Same flow as send; the two differ only in the StringDecoder arguments for the URL and
     * header. The body is JSON, a 200 gives Success(Unit), other statuses are decoded as ApiError,
     * and nothing is reported.
     */
    internal suspend fun upload(request: ClockingRequest): ApiResult {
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
                    // As in send, the body is read only on a non-200 status and only to build the
                    // HttpError.
                    val errorBody = response.bodyAsText(Charsets.UTF_8)
                    val error = json.decodeFromString(ApiError.serializer(), errorBody)
                    HttpError(response.status.value, error.statusCode, error.message, null)
                } catch (_: Throwable) {
                    // Fallback with the status in both code slots; the caught decode failure is
                    // discarded.
                    HttpError(response.status.value, response.status.value, null, null)
                }
            }
        } catch (ex: Throwable) {
            // Network or encoding failures end here unreported.
            ExceptionResult(ex)
        }
    }

    // Get all of the details for a meeting record.
    suspend fun getMeeting(meetingId: Long): ApiResult = try {
        // The id is placed straight into a relative path, so meetingId 42 gives meeting/42 and a
        // negative id is passed through unchanged.
        val path = "meeting/$meetingId"
        // client.get returns the HttpResponse directly, without the body<HttpResponse>() step that
        // fetch uses.
        val resp = client.get(path)

        // HttpStatusCode.OK.value is 200, the same test the other calls write as a literal.
        if (resp.status.value == HttpStatusCode.OK.value) {
            // The response should have the correct meeting details data.
            try {
                val respBody = resp.bodyAsText()
                val body = json.decodeFromString(
                    MeetingDetails.serializer(),
                    respBody
                )

                // Success wraps the decoded MeetingDetails, so callers must check the ApiResult
                // type before reading it.
                Success(body)
            } catch (ex: Throwable) {
                // The body could not be read or parsed; report it with the request URL.
                val context = mapOf<String, String>(Pair(StringDecoder.decode(-775999689313919L), resp.request.url.toString()))
                StringDecoder.decode(-1153467185090175L)
                ServiceLocator.service?.captureException2(ex, context)
                ExceptionResult(ex)
            }
        } else {
            // The API didn't return the meetings details, so let's deserialize the body into
            // an error.
            try {
                val respBody =  resp.bodyAsText()
                val body = json.decodeFromString(
                    ApiError.serializer(),
                    respBody
                )

                // The body's own statusCode and message are kept next to the HTTP status; no error
                // object is attached.
                HttpError(resp.status.value, body.statusCode, body.message, null)
            } catch (ex: Throwable) {
                // The error body could not be read or parsed; fall back to the status code.
                val context = mapOf<String, String>(Pair(StringDecoder.decode(-776076998725247L), resp.request.url.toString()))
                StringDecoder.decode(-1153467185090175L)
                ServiceLocator.service?.captureException2(ex, context)
                HttpError(resp.status.value, resp.status.value, null, null)
            }
        }
    } catch (ex: Throwable) {
        StringDecoder.decode(-1153467185090175L)
        ServiceLocator.service?.captureException2(ex, null)
        // Failures before a response exists are reported with null context and returned as
        // ExceptionResult.
        ExceptionResult(ex)
    }

    // Get all of the details for a Generic Announcement.
    suspend fun getAnnouncement(announcementId: Long): ApiResult = try {
        // Same flow as getMeeting with AnnouncementDetails as the success type; announcementId 7
        // gives announcement/7.
        val path = "announcement/$announcementId"

        val resp = client.get(path)

        if (resp.status.value == HttpStatusCode.OK.value) {
            // The response should have the correct announcement details data.
            try {
                val respBody = resp.bodyAsText()
                // A body that parses but lacks required AnnouncementDetails fields throws here and
                // goes to the catch below.
                val body = json.decodeFromString(AnnouncementDetails.serializer(), respBody)

                Success(body)
            } catch (ex: Throwable) {
                // The body could not be read or parsed; report it with the request URL.
                val context = mapOf<String, String>(Pair(StringDecoder.decode(-770772714114687L), resp.request.url.toString()))
                StringDecoder.decode(-1153467185090175L)
                ServiceLocator.service?.captureException2(ex, context)
                ExceptionResult(ex)
            }
        } else {
            // The API didn't return the announcement details, so let's deserialize the body into
            // an error.
            try {
                val respBody =  resp.bodyAsText()
                val body = json.decodeFromString(ApiError.serializer(), respBody)

                // The HTTP status and the body's statusCode can differ, and both are kept.
                HttpError(resp.status.value, body.statusCode, body.message, null)
            } catch (ex: Throwable) {
                // The error body could not be read or parsed; fall back to the status code.
                val context = mapOf<String, String>(Pair(StringDecoder.decode(-770850023526015L), resp.request.url.toString()))
                StringDecoder.decode(-1153467185090175L)
                ServiceLocator.service?.captureException2(ex, context)
                HttpError(resp.status.value, resp.status.value, null, null)
            }
        }
    } catch (ex: Throwable) {
        StringDecoder.decode(-1153467185090175L)
        ServiceLocator.service?.captureException2(ex, null)
        // Covers failures in the request itself, which have no URL to report.
        ExceptionResult(ex)
    }

    // Get a list of announcements matching the request.
    suspend fun getAnnouncements(request: GetAnnouncementsRequest): ApiResult = try {
        // The endpoint path comes from StringDecoder, and the block adds the query parameters.
        val resp = client.get(StringDecoder.decode(-771133491367551L)) {
            // `limit` is always sent as a query parameter.
            parameter(StringDecoder.decode(-771189325942399L), request.limit)

            // Each optional filter is added only when it is not null. A request with limit 20 and
            // every other field null sends a single query parameter.
            request.fromTimestamp?.let { parameter(StringDecoder.decode(-771215095746175L), it) }
            request.toTimestamp?.let {  parameter(StringDecoder.decode(-771236570582655L), it)}
            request.isMandatory?.let { parameter(StringDecoder.decode(-771249455484543L), it) }
            request.isRead?.let { parameter(StringDecoder.decode(-771305290059391L), it) }
            // offset follows the same rule as the filters: when it is null, no parameter is sent
            // at all.
            request.offset?.let { parameter(StringDecoder.decode(-771339649797759L), it) }
        }

        if (resp.status.value == HttpStatusCode.OK.value) {
            try {
                val respBody = resp.bodyAsText()
                // A 200 body is decoded as GetAnnouncementsResponse, the list response, not the
                // single-item AnnouncementDetails.
                val body = json.decodeFromString(GetAnnouncementsResponse.serializer(), respBody)

                Success(body)
            } catch (ex: Throwable) {
                // The body could not be read or parsed; report it with the request URL.
                val context = mapOf<String, String>(Pair(StringDecoder.decode(-771691837116031L), resp.request.url.toString()))
                StringDecoder.decode(-1153467185090175L)
                ServiceLocator.service?.captureException2(ex, context)
                ExceptionResult(ex)
            }
        } else {
            // The API didn't return the announcements, so let's deserialize the body into
            // an error.
            try {
                val respBody = resp.bodyAsText()
                val body = json.decodeFromString(ApiError.serializer(), respBody)

                // The error branch keeps the body's statusCode and message, as in getAnnouncement.
                HttpError(resp.status.value, body.statusCode, body.message, null)
            } catch (ex: Throwable) {
                // The error body could not be read or parsed; fall back to the status code.
                val context = mapOf<String, String>(Pair(StringDecoder.decode(-771769146527359L), resp.request.url.toString()))
                StringDecoder.decode(-1153467185090175L)
                ServiceLocator.service?.captureException2(ex, context)
                HttpError(resp.status.value, resp.status.value, null, null)
            }
        }
    } catch (ex: Throwable) {
        StringDecoder.decode(-1153467185090175L)
        ServiceLocator.service?.captureException2(ex, null)
        ExceptionResult(ex)
    }


    /**
     * Posts the RegisterFcmRequest as JSON. Like send, a 200 gives Success(Unit) without reading
     * the body, and no failure is reported.
     */
    suspend fun sendRequest(request: RegisterFcmRequest): ApiResult {
        return try {
            val response = client.post(StringDecoder.decode(-776360466566783L)) {
                header(StringDecoder.decode(-776416301141631L), StringDecoder.decode(-776472135716479L))
                setBody(json.encodeToString(RegisterFcmRequest.serializer(), request))
            }.body<HttpResponse>()

            if (response.status.value == 200) {
                Success(Unit)
            } else {
                try {
                    // Reading and decoding happen in one expression, so a failure in either lands
                    // in the catch below.
                    val error = json.decodeFromString(ApiError.serializer(), response.bodyAsText(Charsets.UTF_8))
                    HttpError(response.status.value, error.statusCode, error.message, null)
                } catch (e: Throwable) {
                    // Fallback to the bare status, with no report.
                    HttpError(response.status.value, response.status.value, null, null)
                }
            }
        } catch (e: Throwable) {
            // Request-side failures are returned unreported.
            ExceptionResult(e)
        }
    }

    /**
     * Posts the ResetPasswordRequest as JSON. Status handling matches sendRequest: Success(Unit)
     * on 200, ApiError otherwise, and no reporting.
     */
    suspend fun sendEnvelope(request: ResetPasswordRequest): ApiResult {
        return try {
            val response = client.post(StringDecoder.decode(-799299886894719L)) {
                header(StringDecoder.decode(-799385786240639L), StringDecoder.decode(-799441620815487L))
                setBody(json.encodeToString(ResetPasswordRequest.serializer(), request))
            }.body<HttpResponse>()

            if (response.status.value == 200) {
                Success(Unit)
            } else {
                try {
                    // The body is read only when the status is not 200.
                    val error = json.decodeFromString(ApiError.serializer(), response.bodyAsText(Charsets.UTF_8))
                    HttpError(response.status.value, error.statusCode, error.message, null)
                } catch (e: Throwable) {
                    HttpError(response.status.value, response.status.value, null, null)
                }
            }
        } catch (e: Throwable) {
            ExceptionResult(e)
        }
    }

    /**
     * ReportRequest is an import alias of ResetPasswordRequest, so this takes the same type as
     * sendEnvelope. Unlike sendEnvelope, it decodes a ResetPasswordResponse on 200 and reports
     * failures.
     */
    suspend fun sendReport(request: ReportRequest): ApiResult {
        try {
            val response = client.post(StringDecoder.decode(-794854595743359L)) {
                // Of sendRequest, sendEnvelope and sendReport, only this call puts this attribute on
                // the request.
                attributes.put(AttributeKey<Unit>(StringDecoder.decode(-794940495089279L)), Unit)
                header(StringDecoder.decode(-794970559860351L), StringDecoder.decode(-795026394435199L))
                setBody(json.encodeToString(ReportRequest.serializer(), request))
            }.body<HttpResponse>()

            val status = response.status.value
            // A non-200 status returns early from inside the outer try, so the success decode
            // below runs only for a 200.
            if (status != 200) {
                return try {
                    val error = json.decodeFromString(ApiError.serializer(), response.bodyAsText(Charsets.UTF_8))
                    HttpError(response.status.value, error.statusCode, error.message, null)
                } catch (e: Throwable) {
                    // Unlike sendRequest and sendEnvelope, an unreadable error body here is logged
                    // along with the request URL.
                    val extras = mapOf(StringDecoder.decode(-795498840837759L) to response.request.url.toString())
                    StringDecoder.decode(-1153467185090175L)
                    ServiceLocator.service?.captureException2(e, extras)
                    HttpError(response.status.value, response.status.value, null, null)
                }
            }

            return try {
                // ReportResponse is an import alias of ResetPasswordResponse.
                val body = json.decodeFromString(ReportResponse.serializer(), response.bodyAsText(Charsets.UTF_8))
                Success(body)
            } catch (e: Throwable) {
                // A 200 body that cannot be decoded is reported with the URL and returned as
                // ExceptionResult.
                val extras = mapOf(StringDecoder.decode(-795421531426431L) to response.request.url.toString())
                StringDecoder.decode(-1153467185090175L)
                ServiceLocator.service?.captureException2(e, extras)
                ExceptionResult(e)
            }
        } catch (e: Throwable) {
            StringDecoder.decode(-1153467185090175L)
            ServiceLocator.service?.captureException2(e, null)
            // An explicit return is needed because this method uses a block body with returns, not
            // a try expression.
            return ExceptionResult(e)
        }
    }


    /**
     * Posts a SetPasswordRequest with the caller's token in an Authorization-style Bearer header,
     * and decodes SetPasswordResponse on 200.
     */
    suspend fun submitAuthorized(
        request: SetPasswordRequest,
        token: String
    ): ApiResult {
        return try {
            val response: HttpResponse = client.post {
                url(StringDecoder.decode(-796692841746047L))
                attributes.put(AttributeKey<Unit>(StringDecoder.decode(-796770151157375L)), Unit)
                header(StringDecoder.decode(-796800215928447L), StringDecoder.decode(-796856050503295L))
                // The token is inserted as given after the Bearer prefix, with no check or
                // trimming; token abc gives Bearer abc.
                header(StringDecoder.decode(-796929064947327L), "Bearer $token")
                setBody(json.encodeToString(SetPasswordRequest.serializer(), request))
            }.body()

            if (response.status.value != 200) {
                // An unreadable error body is reported and answered with the bare status code.
                try {
                    val text = response.bodyAsText()
                    val error = json.decodeFromString(ApiError.serializer(), text)
                    HttpError(response.status.value, error.statusCode, error.message, null)
                } catch (error: Throwable) {
                    // The context holds only the encoded path, so query parameters are left out of
                    // the report, unlike the full URL used by fetch and getMeeting.
                    val fields = mapOf(StringDecoder.decode(-797388626447999L) to response.request.url.encodedPath)
                    ServiceLocator.service?.captureException2(error, fields)
                    HttpError(response.status.value, response.status.value, null, null)
                }
            } else {
                try {
                    val text = response.bodyAsText()
                    // Decoding happens inside the Success call, so a decode failure skips Success
                    // and reaches the catch.
                    Success(json.decodeFromString(SetPasswordResponse.serializer(), text))
                } catch (error: Throwable) {
                    val fields = mapOf(StringDecoder.decode(-797311317036671L) to response.request.url.encodedPath)
                    ServiceLocator.service?.captureException2(error, fields)
                    ExceptionResult(error)
                }
            }
        } catch (error: Throwable) {
            // Request-side failures are reported with null context.
            ServiceLocator.service?.captureException2(error, null)
            ExceptionResult(error)
        }
    }

    /**
     * GETs a status endpoint and decodes a 200 body as StatusResponse, which is GetStateResponse
     * under an import alias.
     */
    suspend fun fetchStatus(): ApiResult {
        return try {
            // The explicit HttpResponse type lets body() infer the response itself.
            val response: HttpResponse = client.get(StringDecoder.decode(-774960307228287L)).body()

            if (response.status.value == 200) {
                try {
                    val text = response.bodyAsText()
                    Success(json.decodeFromString(StatusResponse.serializer(), text))
                } catch (error: Throwable) {
                    // As in submitAuthorized, the report context uses only the encoded path.
                    val fields = mapOf(StringDecoder.decode(-775316789513855L) to response.request.url.encodedPath)
                    ServiceLocator.service?.captureException2(error, fields)
                    ExceptionResult(error)
                }
            } else {
                // An unreadable error body is reported and answered with the bare status code.
                try {
                    val text = response.bodyAsText()
                    val error = json.decodeFromString(ApiError.serializer(), text)
                    HttpError(response.status.value, error.statusCode, error.message, null)
                } catch (error: Throwable) {
                    val fields = mapOf(StringDecoder.decode(-775394098925183L) to response.request.url.encodedPath)
                    ServiceLocator.service?.captureException2(error, fields)
                    // Fallback to the bare status after reporting the path.
                    HttpError(response.status.value, response.status.value, null, null)
                }
            }
        } catch (error: Throwable) {
            ServiceLocator.service?.captureException2(error, null)
            ExceptionResult(error)
        }
    }

    /**
     * PUTs a local file to the caller-given endpoint as a stream, with a header set to the file's
     * size. A non-200 response is returned with its raw text, not as a decoded ApiError.
     */
    suspend fun uploadSelfie(
        endpoint: String,
        file: Path
    ): ApiResult {
        return try {
            // metadataOrNull returns null for a missing path. The elvis return then exits the
            // whole method with an ExceptionResult wrapping FileNotFoundException, before any file
            // is opened or request sent.
            val metadata = SystemFileSystem.metadataOrNull(file)
                ?: return ExceptionResult(FileNotFoundException(StringDecoder.decode(-742224066498175L)))
            // The file is streamed as the request body.
            val source = SystemFileSystem.source(file).buffered()
            // The try/finally closes the file source once the PUT completes or throws, so the
            // handle is released before the status is examined.
            val response = try {
                client.put {
                    url(endpoint)
                    attributes.put(AttributeKey<Unit>(StringDecoder.decode(-742125282250367L)), Unit)
                    attributes.put(AttributeKey<Unit>(StringDecoder.decode(-742155347021439L)), Unit)
                    // The header value is the file size in bytes from the metadata read above,
                    // such as 204800 for a 200 KiB file.
                    header(StringDecoder.decode(-742297080942207L), metadata.size)
                    header(StringDecoder.decode(-742361505451647L), StringDecoder.decode(-742417340026495L))
                    // ByteReadChannel wraps the buffered source, so the client reads the file
                    // while sending instead of loading it into one array first.
                    setBody<ByteReadChannel>(ByteReadChannel(source))
                }
            } finally {
                source.close()
            }
            if (response.status.value == 200) {
                Success(Unit)
            } else {
                // Status and code both hold the HTTP status, and the raw body text becomes the
                // message. A 413 gives HttpError(413, 413, bodyText, null).
                val status = response.status.value
                val code = response.status.value
                // If reading the body text throws, the outer catch turns that into
                // ExceptionResult.
                HttpError(status, code, response.bodyAsText(), null)
            }
        } catch (error: Exception) {
            // Only Exception is caught, and nothing in this method reports to ServiceLocator.
            ExceptionResult(error)
        }
    }


    /**
     * Posts a VerifyLocationRequest as JSON. A 200 gives ChallengeVerificationResponse; any other
     * status gives a ChallengeVerificationError attached to the HttpError.
     */
    internal suspend fun verifyLocation(
        request: VerifyLocationRequest,
    ): ApiResult = try {
        // The fully qualified strings.StringDecoder is the same object the other calls import by
        // name.
        val response = client.post(strings.StringDecoder.decode(-737787365281407L)) {
            header(strings.StringDecoder.decode(-737903329398399L), strings.StringDecoder.decode(-737959163973247L))

            this@post.setBody(
                json.encodeToString(
                    request,
                )

            )


        }.body<HttpResponse>()


        // Only 200 counts as success; any other status is read as a ChallengeVerificationError.
        if (response.status == HttpStatusCode.OK) {
            // There is no inner try, so a body that is not a valid ChallengeVerificationResponse
            // throws straight to the outer catch and is returned unreported.
            val result = response.bodyAsText(Charsets.UTF_8)
            Success(
                json.decodeFromString(
                    deserializer = ChallengeVerificationResponse.serializer(),
                    string = result,
                )
            )
        } else {
            val result = response.bodyAsText(Charsets.UTF_8)
            // A non-OK body that is not a valid ChallengeVerificationError throws here and ends up as
            // ExceptionResult instead of HttpError.
            val error = json.decodeFromString(
                deserializer = ChallengeVerificationError.serializer(),
                string = result,
            )
            // The decoded error object is the fourth argument, so callers can read its fields
            // beyond statusCode and message.
            HttpError(response.status.value, error.statusCode, error.message, error)
        }
    } catch (error: Exception) {
        // Catches Exception only, where most other calls catch Throwable.
        ExceptionResult(error)
    }




    /**
     * Posts a VerifyOtpRequest carrying a marker attribute and decodes VerifyOtpResponse on 200.
     * Failures are reported with the request URL.
     */
    suspend fun postWithErrorReporting(
        request: VerifyOtpRequest,
    ): ApiResult = try {
        val response = client.post(strings.StringDecoder.decode(-795782308679295L)) {
            attributes.put(AttributeKey<Unit>(strings.StringDecoder.decode(-795851028156031L)), Unit)
            header(strings.StringDecoder.decode(-795881092927103L), strings.StringDecoder.decode(-795936927501951L))
            // encodeToString(request) picks the VerifyOtpRequest serializer through the reified
            // type.
            setBody(json.encodeToString(request))
        }.body<HttpResponse>()

        // The non-200 branch is written first. The two branches are exclusive, so the order does
        // not change the outcome.
        if (response.status.value != 200) {
            try {
                val result = response.bodyAsText(Charsets.UTF_8)
                val error = json.decodeFromString(
                    deserializer = ApiError.serializer(),
                    string = result,
                )
                // Unlike verifyLocation and verifyQr, the decoded error object is not attached to
                // the HttpError.
                HttpError(response.status.value, error.statusCode, error.message, null)
            } catch (throwable: Throwable) {
                // The error body could not be read: report it and fall back to the status code
                val extras = mapOf(
                    strings.StringDecoder.decode(-796409373904511L) to response.request.url.toString(),
                )
                strings.StringDecoder.decode(-1153467185090175L)
                ServiceLocator.service?.captureException2(throwable, extras)
                // A 500 whose body is plain text fails the ApiError decode and becomes
                // HttpError(500, 500, null, null).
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
                    strings.StringDecoder.decode(-796332064493183L) to response.request.url.toString(),
                )
                strings.StringDecoder.decode(-1153467185090175L)
                ServiceLocator.service?.captureException2(throwable, extras)
                // A 200 body that cannot be decoded is returned as ExceptionResult after the
                // report.
                ExceptionResult(throwable)
            }
        }
    } catch (throwable: Throwable) {
        strings.StringDecoder.decode(-1153467185090175L)
        ServiceLocator.service?.captureException2(throwable, null)


        // Request-side failures are reported with null context and returned here.
        ExceptionResult(throwable)
    }

    /**
     * Same flow as verifyLocation, for a VerifyQrRequest. A 200 gives
     * ChallengeVerificationResponse; otherwise a ChallengeVerificationError is attached to the
     * HttpError, and nothing is reported.
     */
    suspend fun verifyQr(
        request: VerifyQrRequest,
    ): ApiResult = try {
        val response = client.post(strings.StringDecoder.decode(-740514669514367L)) {
            header(strings.StringDecoder.decode(-740622043696767L), strings.StringDecoder.decode(-740677878271615L))

            // The JSON string is built first and passed to setBody through let, with the same
            // effect as a direct setBody call.
            json.encodeToString(
                value = request,
            ).let {
                setBody(it)
            }
        }.body<HttpResponse>()

        if (response.status == HttpStatusCode.OK) {
            // As in verifyLocation, a body that fails to decode throws to the outer catch and
            // gives ExceptionResult, not HttpError.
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
                deserializer = ChallengeVerificationError.serializer(),
                string = result,
            )
            // The error object is kept as the fourth argument, as in verifyLocation.
            HttpError(response.status.value, error.statusCode, error.message, error)
        }
    } catch (error: Exception) {
        // Only Exception is caught here.
        ExceptionResult(error)
    }


    /**
     * Sends a multipart form with the workplace token, the video flag and every snapshot image,
     * then decodes ChallengeVerificationResponse on 200.
     */
    suspend fun verifySelfie(request: VerifySelfieRequest2): ApiResult {
        return try {
            // submitFormWithBinaryData posts the form as multipart data and returns the
            // HttpResponse directly.
            val httpResponse = client.submitFormWithBinaryData(
                url = strings.StringDecoder.decode(-739324963573375L),
                formData = formData {
                    append(strings.StringDecoder.decode(-739432337755775L), request.workplaceToken)
                    // videoUploaded is sent as its toString text, because this form field takes a
                    // string.
                    append(strings.StringDecoder.decode(-739458107559551L), request.videoUploaded.toString())
                    // Each snapshot becomes its own part under the same field name and is numbered
                    // from 0 in its filename. Two snapshots give snapshot0.jpg and snapshot1.jpg,
                    // and an empty list adds no image parts.
                    request.snapshots.forEachIndexed { index, bytes ->
                        append(strings.StringDecoder.decode(-739561186774655L), bytes, Headers.build {
                            append(strings.StringDecoder.decode(-739604136447615L), strings.StringDecoder.decode(-739659971022463L))
                            // The filename is built from the index, so the parts differ only in
                            // file name and bytes.
                            append(strings.StringDecoder.decode(-739707215662719L), "filename=\"snapshot$index.jpg\"")
                        })
                    }
                }
            )

            // A non-200 status returns from inside the try, so the success decode below runs only
            // for a 200.
            if (httpResponse.status.value != 200) {
                try {
                    val raw = httpResponse.bodyAsText()
                    // decodeFromString<ApiError> uses the reified serializer, which matches
                    // ApiError.serializer() in the other calls.
                    val error = json.decodeFromString<ApiError>(raw)
                    return HttpError(
                        httpResponse.status.value,
                        error.statusCode,
                        error.message,
                        null
                    )
                } catch (e: Throwable) {
                    // Reported with the full request URL before the method falls back to the bare
                    // status.
                    ServiceLocator.service?.captureException2(e, mapOf(
                        strings.StringDecoder.decode(-740231201672831L) to httpResponse.request.url.toString()
                    ))
                    return HttpError(httpResponse.status.value, httpResponse.status.value, null, null)
                }
            }

            try {
                val raw = httpResponse.bodyAsText()
                val data = json.decodeFromString<ChallengeVerificationResponse>(raw)
                return Success(data)
            } catch (e: Throwable) {
                ServiceLocator.service?.captureException2(e, mapOf(
                    strings.StringDecoder.decode(-740153892261503L) to httpResponse.request.url.toString()
                ))
                // A 200 body that is not a valid ChallengeVerificationResponse ends as
                // ExceptionResult.
                return ExceptionResult(e)
            }

        } catch (e: Throwable) {
            ServiceLocator.service?.captureException2(e, null)
            // Request-side failures are reported with null context.
            ExceptionResult(e)
        }
    }

    /**
     * GETs history with a limit, optional paging and optional time-range query parameters taken
     * from GetHistoryRequest, then hands the response to decodeSymbolication.
     */
    suspend fun sendSymbolicationRequest(params: GetHistoryRequest): ApiResult {
        return try {
            val response = client.get {
                url(StringDecoder.decode(-744156801781375L))
                // limit is always sent. offset, from and to are added only when set, each
                // converted with toLong(), so an offset of 3 is sent as 3.
                parameter(StringDecoder.decode(-744204046421631L), params.limit)
                params.offset?.let { parameter(StringDecoder.decode(-744229816225407L), it.toLong()) }
                params.from?.let { parameter(StringDecoder.decode(-744259880996479L), it.toLong()) }
                params.to?.let { parameter(StringDecoder.decode(-744281355832959L), it.toLong()) }
                method = HttpMethod.Get
            }.body<HttpResponse>()

            // decodeSymbolication catches its own read and decode failures, so this outer catch
            // mainly covers the request itself.
            decodeSymbolication(response)
        } catch (e: Throwable) {
            StringDecoder.decode(-1153467185090175L)
            ServiceLocator.service?.captureException2(e, null)
            ExceptionResult(e)
        }
    }

    /**
     * On 200 the body is parsed as GetHistoryResponse. A body that cannot be read or parsed
     * yields ExceptionResult, not HttpError.
     */
    private suspend fun decodeSymbolication(response: HttpResponse): ApiResult {
        val status = response.status

        // Any status other than 200 goes to the else branch, including other 2xx codes.
        return when (status.value) {
            200 -> {
                try {
                    val bodyString = response.bodyAsText(Charsets.UTF_8)
                    // A 200 body is decoded as GetHistoryResponse.
                    val data = json.decodeFromString(GetHistoryResponse.serializer(), bodyString)
                    Success(data)
                } catch (e: Throwable) {
                    val extras = mapOf(StringDecoder.decode(-744616363282047L) to response.request.url.toString())
                    StringDecoder.decode(-1153467185090175L)
                    ServiceLocator.service?.captureException2(e, extras)
                    ExceptionResult(e)
                }
            }

            else -> {
                try {
                    val bodyString = response.bodyAsText(Charsets.UTF_8)
                    val error = json.decodeFromString(ApiError.serializer(), bodyString)
                    // The body's statusCode and message are kept next to the HTTP status.
                    HttpError(status.value, error.statusCode, error.message, null)
                } catch (e: Throwable) {
                    val extras = mapOf(StringDecoder.decode(-744693672693375L) to response.request.url.toString())
                    StringDecoder.decode(-1153467185090175L)
                    ServiceLocator.service?.captureException2(e, extras)
                    // Error body could not be read or parsed; fall back to the status code
                    HttpError(status.value, status.value, null, null)
                }
            }
        }
    }

    /**
     * GETs a fixed endpoint with no parameters and lets decodeSyvoTro turn the response into a
     * GetProfileResponse or an error.
     */
    suspend fun sendSyvoTroRequest(): ApiResult {
        return try {
            val response = client.get {
                url(StringDecoder.decode(-798561152519807L))
                method = HttpMethod.Get
            }.body<HttpResponse>()

            decodeSyvoTro(response)
        } catch (e: Throwable) {
            StringDecoder.decode(-1153467185090175L)
            ServiceLocator.service?.captureException2(e, null)
            ExceptionResult(e)
        }
    }

    /**
     * Branches the same way as decodeSymbolication, but a 200 body is decoded as
     * GetProfileResponse.
     */
    private suspend fun decodeSyvoTro(response: HttpResponse): ApiResult {
        val status = response.status

        return when (status.value) {
            200 -> {
                try {
                    val bodyString = response.bodyAsText(Charsets.UTF_8)
                    val data = json.decodeFromString(GetProfileResponse.serializer(), bodyString)
                    Success(data)
                } catch (e: Throwable) {
                    // A profile body that cannot be decoded is reported with the URL and returned
                    // as ExceptionResult.
                    val extras = mapOf(StringDecoder.decode(-798939109641855L) to response.request.url.toString())
                    StringDecoder.decode(-1153467185090175L)
                    ServiceLocator.service?.captureException2(e, extras)
                    ExceptionResult(e)
                }
            }

            else -> {
                try {
                    val bodyString = response.bodyAsText(Charsets.UTF_8)
                    val error = json.decodeFromString(ApiError.serializer(), bodyString)
                    // Any non-200 status with a valid ApiError body ends here.
                    HttpError(status.value, error.statusCode, error.message, null)
                } catch (e: Throwable) {
                    val extras = mapOf(StringDecoder.decode(-799016419053183L) to response.request.url.toString())
                    StringDecoder.decode(-1153467185090175L)
                    ServiceLocator.service?.captureException2(e, extras)
                    // Error body could not be read or parsed; fall back to the status code
                    HttpError(status.value, status.value, null, null)
                }
            }
        }
    }

    /**
     * GETs a fixed endpoint with no parameters and hands the response to decodeSymbolStatus.
     */
    suspend fun sendSymbolStatusRequest(): ApiResult {
        return try {
            val response = client.get {
                url(StringDecoder.decode(-736258356924031L))
                method = HttpMethod.Get
            }.body<HttpResponse>()

            decodeSymbolStatus(response)
        } catch (e: Throwable) {
            StringDecoder.decode(-1153467185090175L)
            ServiceLocator.service?.captureException2(e, null)
            ExceptionResult(e)
        }
    }

    /**
     * Same as decodeSymbolication, including GetHistoryResponse on 200; only the StringDecoder
     * arguments for the report context keys differ.
     */
    private suspend fun decodeSymbolStatus(response: HttpResponse): ApiResult {
        val status = response.status

        return when (status.value) {
            200 -> {
                try {
                    val bodyString = response.bodyAsText(Charsets.UTF_8)
                    val data = json.decodeFromString(GetHistoryResponse.serializer(), bodyString)
                    Success(data)
                } catch (e: Throwable) {
                    val extras = mapOf(StringDecoder.decode(-736653493915263L) to response.request.url.toString())
                    StringDecoder.decode(-1153467185090175L)
                    ServiceLocator.service?.captureException2(e, extras)
                    ExceptionResult(e)
                }
            }

            else -> {
                try {
                    val bodyString = response.bodyAsText(Charsets.UTF_8)
                    val error = json.decodeFromString(ApiError.serializer(), bodyString)
                    // The body's code and message are returned next to the HTTP status.
                    HttpError(status.value, error.statusCode, error.message, null)
                } catch (e: Throwable) {
                    val extras = mapOf(StringDecoder.decode(-736730803326591L) to response.request.url.toString())
                    StringDecoder.decode(-1153467185090175L)
                    ServiceLocator.service?.captureException2(e, extras)
                    // Error body could not be read or parsed; fall back to the status code
                    HttpError(status.value, status.value, null, null)
                }
            }
        }
    }

    /**
     * GETs a fixed path and decodes a 200 body as GetWorkplacesResponse, handling the status
     * inline rather than through a helper.
     */
    suspend fun fetchConfig(): ApiResult {
        return try {
            val path = StringDecoder.decode(-737014271168127L)
            val response = client.get {
                url(path)
                method = HttpMethod.Get
            }.body<HttpResponse>()
            val status = response.status
            if (status.value == 200) {
                try {
                    val body = response.bodyAsText(Charsets.UTF_8)
                    // A decode failure inside Success skips the Success and goes to the catch
                    // below.
                    Success(json.decodeFromString(GetWorkplacesResponse.serializer(), body))
                } catch (e: Throwable) {
                    // The URL is read from the response's request for the report context.
                    val url = response.request.url.toString()
                    val extras = mapOf(StringDecoder.decode(-737426588028543L) to url)
                    StringDecoder.decode(-1153467185090175L)
                    ServiceLocator.service?.captureException2(e, extras)
                    ExceptionResult(e)
                }
            } else {
                try {
                    val body = response.bodyAsText(Charsets.UTF_8)
                    val apiError = json.decodeFromString(ApiError.serializer(), body)
                    HttpError(status.value, apiError.statusCode, apiError.message, null)
                } catch (e: Throwable) {
                    // The error body could not be read or parsed
                    val url = response.request.url.toString()
                    val extras = mapOf(StringDecoder.decode(-737503897439871L) to url)
                    StringDecoder.decode(-1153467185090175L)
                    ServiceLocator.service?.captureException2(e, extras)
                    // Fallback to the bare status after the report.
                    HttpError(status.value, status.value, null, null)
                }
            }
        } catch (e: Throwable) {
            StringDecoder.decode(-1153467185090175L)
            ServiceLocator.service?.captureException2(e, null)
            ExceptionResult(e)
        }
    }

    /**
     * Posts the given LoginRequest as JSON with a marker attribute, and decodes LoginResponse on
     * 200.
     */
    suspend fun submitReport(report: LoginRequest): ApiResult {
        return try {
            val path = StringDecoder.decode(-797672094289535L)
            val response = client.post {
                method = HttpMethod.Post
                url(path)
                attributes.put(AttributeKey<Unit>(StringDecoder.decode(-797719338929791L)), Unit)
                header(StringDecoder.decode(-797749403700863L), StringDecoder.decode(-797805238275711L))
                setBody(json.encodeToString(LoginRequest.serializer(), report))
            }.body<HttpResponse>()
            val status = response.status
            if (status.value == 200) {
                try {
                    val body = response.bodyAsText(Charsets.UTF_8)
                    // A 200 body that is not a valid LoginResponse is reported and returned as
                    // ExceptionResult.
                    Success(json.decodeFromString(LoginResponse.serializer(), body))
                } catch (e: Throwable) {
                    val url = response.request.url.toString()
                    val extras = mapOf(StringDecoder.decode(-798200375266943L) to url)
                    StringDecoder.decode(-1153467185090175L)
                    ServiceLocator.service?.captureException2(e, extras)
                    ExceptionResult(e)
                }
            } else {
                try {
                    val body = response.bodyAsText(Charsets.UTF_8)
                    val apiError = json.decodeFromString(ApiError.serializer(), body)
                    // A rejected request keeps the body's statusCode and message.
                    HttpError(status.value, apiError.statusCode, apiError.message, null)
                } catch (e: Throwable) {
                    // The error body could not be read or parsed
                    val url = response.request.url.toString()
                    val extras = mapOf(StringDecoder.decode(-798277684678271L) to url)
                    StringDecoder.decode(-1153467185090175L)
                    ServiceLocator.service?.captureException2(e, extras)
                    HttpError(status.value, status.value, null, null)
                }
            }
        } catch (e: Throwable) {
            StringDecoder.decode(-1153467185090175L)
            ServiceLocator.service?.captureException2(e, null)
            ExceptionResult(e)
        }
    }

    /**
     * POSTs with no body to a path built from the id, so id 12 gives announcement/12/read. Returns
     * Success(Unit) on 200 without reading the response.
     */
    suspend fun markAnnouncementRead(id: Long): ApiResult {
        return try {
            val path = "announcement/$id/read"
            val response = client.post {
                method = HttpMethod.Post
                url(path)
            }.body<HttpResponse>()
            val status = response.status
            if (status.value == 200) {
                Success(Unit)
            } else {
                try {
                    val body = response.bodyAsText(Charsets.UTF_8)
                    val apiError = json.decodeFromString(ApiError.serializer(), body)
                    // The error body's statusCode and message go into the HttpError.
                    HttpError(status.value, apiError.statusCode, apiError.message, null)
                } catch (e: Throwable) {
                    // Unlike fetchConfig and submitReport, failures here are not reported.
                    HttpError(status.value, status.value, null, null)
                }
            }
        } catch (e: Throwable) {
            // Request-side failures are returned unreported as well.
            ExceptionResult(e)
        }
    }
}
