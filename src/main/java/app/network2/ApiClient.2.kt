package app.network2

import app.announcements.AnnouncementDetails
import app.announcements.GetAnnouncementsRequest
import app.announcements.GetAnnouncementsResponse
import app.auth.ApiError
import app.auth.ExceptionResult
import app.auth.HttpError
import app.auth.Result
import app.auth.Success
import app.core6.ServiceLocator
import app.meetings.MeetingDetails
import strings.StringDecoder
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.json.Json

// The request functions for a meeting, an announcement, and a list of announcements,
// each sending a request and turning the reply into a result.
class ApiClient(
    private val client: HttpClient,
    private val json: Json
) {
    // Get all of the details for a meeting record.
    suspend fun getMeeting(meetingId: Long) : Result<MeetingDetails> = try {
        // A meetingId of 42 gives the relative path "meeting/42".
        val path = "meeting/$meetingId"
        val resp = client.get(path)

        // Only an exact 200 counts as success. Any other status, including other 2xx codes, takes
        // the error branch and is parsed as ApiError.
        if (resp.status.value == HttpStatusCode.OK.value) {
            // The response should have the correct meeting details data.
            try {
                // Reading and decoding sit inside this inner try so that a bad body is reported
                // with the request URL, instead of falling to the outer catch without context.
                val respBody = resp.bodyAsText()
                val body = json.decodeFromString(
                    MeetingDetails.serializer(),
                    respBody
                )

                Success(body)
            } catch (ex: Throwable) {
                // The body could not be read or parsed; report it with the request URL.
                val context = mapOf<String, String>(Pair(StringDecoder.decode(-775999689313919L), resp.request.url.a()))
                StringDecoder.decode(-1153467185090175L)
                ServiceLocator.service?.captureException(ex, context)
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

                // The first argument is the HTTP status of the reply, and the second is the status
                // the error body reports. The two are kept apart because they can differ.
                HttpError(resp.status.value, body.status, body.message, null)
            } catch (ex: Throwable) {
                // The error body could not be read or parsed; fall back to the status code.
                val context = mapOf<String, String>(Pair(StringDecoder.decode(-776076998725247L), resp.request.url.a()))
                StringDecoder.decode(-1153467185090175L)
                ServiceLocator.service?.captureException(ex, context)
                // With no readable error body, the HTTP status fills both status slots and the
                // message stays null. Callers therefore always get an HttpError for a non-200
                // reply, never an ExceptionResult.
                HttpError(resp.status.value, resp.status.value, null, null)
            }
        }
    } catch (ex: Throwable) {
        StringDecoder.decode(-1153467185090175L)
        // Failures of the request itself land here, such as when sending fails or the reply never
        // arrives. No response exists, so no URL context is attached, and the caller gets an
        // ExceptionResult rather than an HttpError.
        ServiceLocator.service?.captureException(ex, null)
        ExceptionResult(ex)
    }

    // Get all of the details for a Generic Announcement.
    suspend fun getAnnouncement(announcementId: Long): Result<AnnouncementDetails> = try {
        val path = "announcement/$announcementId"

        val resp = client.get(path)

        if (resp.status.value == HttpStatusCode.OK.value) {
            // The response should have the correct announcement details data.
            try {
                val respBody = resp.bodyAsText()
                val body = json.decodeFromString(AnnouncementDetails.serializer(), respBody)

                Success(body)
            } catch (ex: Throwable) {
                // The body could not be read or parsed; report it with the request URL.
                val context = mapOf<String, String>(Pair(StringDecoder.decode(-770772714114687L), resp.request.url.a()))
                StringDecoder.decode(-1153467185090175L)
                ServiceLocator.service?.captureException(ex, context)
                ExceptionResult(ex)
            }
        } else {
            // The API didn't return the announcement details, so let's deserialize the body into
            // an error.
            try {
                val respBody =  resp.bodyAsText()
                val body = json.decodeFromString(ApiError.serializer(), respBody)

                HttpError(resp.status.value, body.status, body.message, null)
            } catch (ex: Throwable) {
                // The error body could not be read or parsed; fall back to the status code.
                val context = mapOf<String, String>(Pair(StringDecoder.decode(-770850023526015L), resp.request.url.a()))
                StringDecoder.decode(-1153467185090175L)
                ServiceLocator.service?.captureException(ex, context)
                HttpError(resp.status.value, resp.status.value, null, null)
            }
        }
    } catch (ex: Throwable) {
        StringDecoder.decode(-1153467185090175L)
        ServiceLocator.service?.captureException(ex, null)
        ExceptionResult(ex)
    }

    // Get a list of announcements matching the request.
    suspend fun sendRecord(request: GetAnnouncementsRequest): Result<GetAnnouncementsResponse> = try {
        val resp = client.get(StringDecoder.decode(-771133491367551L)) {
            // `from` is always sent as a query parameter.
            parameter(StringDecoder.decode(-771189325942399L), request.from)

            // Each optional filter is added only when it is non-null, so a null field is left out
            // of the query entirely rather than sent empty.
            request.fromTimestamp?.let { parameter(StringDecoder.decode(-771215095746175L), it) }
            request.toTimestamp?.let {  parameter(StringDecoder.decode(-771236570582655L), it)}
            request.isMandatory?.let { parameter(StringDecoder.decode(-771249455484543L), it) }
            request.isRead?.let { parameter(StringDecoder.decode(-771305290059391L), it) }
            request.offset?.let { parameter(StringDecoder.decode(-771339649797759L), it) }
        }

        // Same rule as the single-item calls: only exactly 200 is parsed as the response list.
        if (resp.status.value == HttpStatusCode.OK.value) {
            try {
                val respBody = resp.bodyAsText()
                val body = json.decodeFromString(GetAnnouncementsResponse.serializer(), respBody)

                Success(body)
            } catch (ex: Throwable) {
                // The body could not be read or parsed; report it with the request URL.
                val context = mapOf<String, String>(Pair(StringDecoder.decode(-771691837116031L), resp.request.url.a()))
                StringDecoder.decode(-1153467185090175L)
                ServiceLocator.service?.captureException(ex, context)
                ExceptionResult(ex)
            }
        } else {
            // The API didn't return the announcements, so let's deserialize the body into
            // an error.
            try {
                val respBody = resp.bodyAsText()
                val body = json.decodeFromString(ApiError.serializer(), respBody)

                // The reply status and the body's own status are both kept, as in the other calls.
                HttpError(resp.status.value, body.status, body.message, null)
            } catch (ex: Throwable) {
                // The error body could not be read or parsed; fall back to the status code.
                val context = mapOf<String, String>(Pair(StringDecoder.decode(-771769146527359L), resp.request.url.a()))
                StringDecoder.decode(-1153467185090175L)
                ServiceLocator.service?.captureException(ex, context)
                HttpError(resp.status.value, resp.status.value, null, null)
            }
        }
    } catch (ex: Throwable) {
        StringDecoder.decode(-1153467185090175L)
        ServiceLocator.service?.captureException(ex, null)
        ExceptionResult(ex)
    }
}
