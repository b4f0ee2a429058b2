package app.network2

import app.api.model.LoginRequest
import app.auth.ApiError
import app.auth.ApiResult
import app.auth.ExceptionResult
import app.auth.HttpError
import app.auth.Success
import app.network2.GetWorkplacesResponse
import app.core6.ServiceLocator
import kotlin.reflect.typeOf

/**
 * Failures during a request are returned as ApiResult values rather than thrown to the caller.
 */
class ApiClient(
    val client: pi.b_2,
    val json: ko.s_2
) {
    suspend fun fetchConfig(): ApiResult<GetWorkplacesResponse> {
        return try {
            val path = strings.StringDecoder.decode(-737014271168127L)
            val builder = bj.c_2()
            bj.d_2.a(builder, path)
            builder.c(gj.t_2.b)
            val call = io.sentry.internal.syvotro.c_2(builder, client).n().J()
            // If building the full type fails, null is passed and the response type is given by
            // its class alone.
            val responseType = try { typeOf<dj.d_2>() } catch (e: Throwable) { null }
            // A response of any other type fails this cast and ends in the outer catch as an
            // ExceptionResult.
            val response = call.a(pj.a_2(dj.d_2::class, responseType)) as dj.d_2
            val status = response.e()
            // Only exactly 200 counts as success; any other status, including other 2xx codes,
            // goes to the error branch.
            if (status.a == 200) {
                try {
                    val body = rh.aa_2.b(response, zm.a_2.a)
                    Success(json.b(body, GetWorkplacesResponse.serializer()))
                } catch (e: Throwable) {
                    val url = rh.aa_2.c(response).url.a()
                    val extras = mapOf(strings.StringDecoder.decode(-737426588028543L) to url)
                    strings.StringDecoder.decode(-1153467185090175L)
                    // With no logger set, nothing is reported, but the same result is still
                    // returned.
                    ServiceLocator.logger?.captureException(e, extras)
                    ExceptionResult(e)
                }
            } else {
                try {
                    val body = rh.aa_2.b(response, zm.a_2.a)
                    val apiError = json.b(body, ApiError.serializer())
                    HttpError(status.a, apiError.code, apiError.message, null)
                } catch (e: Throwable) {
                    // The error body could not be read or parsed
                    val url = rh.aa_2.c(response).url.a()
                    val extras = mapOf(strings.StringDecoder.decode(-737503897439871L) to url)
                    strings.StringDecoder.decode(-1153467185090175L)
                    ServiceLocator.logger?.captureException(e, extras)
                    // When the error body can't be decoded, the HTTP status doubles as the error
                    // code and the message is left null.
                    HttpError(status.a, status.a, null, null)
                }
            }
        } catch (e: Throwable) {
            // Errors before a response exists have no URL, so they are reported without extras.
            strings.StringDecoder.decode(-1153467185090175L)
            ServiceLocator.logger?.captureException(e, null)
            ExceptionResult(e)
        }
    }

    suspend fun submitReport(report: LoginRequest): ApiResult<app.api.model.LoginResponse> {
        return try {
            val path = strings.StringDecoder.decode(-797672094289535L)
            val builder = bj.c_2()
            builder.c(gj.t_2.c)
            bj.d_2.a(builder, path)
            val attributes = builder.f
            val attributeName = strings.StringDecoder.decode(-797719338929791L)
            val unitType = try { typeOf<Unit>() } catch (e: Throwable) { null }
            attributes.f(kj.a_2(attributeName, pj.a_2(Unit::class, unitType)), Unit)
            rh.y0_2.a(builder, strings.StringDecoder.decode(-797749403700863L), strings.StringDecoder.decode(-797805238275711L))
            // If the report fails to serialize, the outer catch turns it into an ExceptionResult.
            builder.d = json.c(LoginRequest.serializer(), report)
            val stringType = try { typeOf<String>() } catch (e: Throwable) { null }
            builder.b(pj.a_2(String::class, stringType))
            builder.c(gj.t_2.c)
            val call = io.sentry.internal.syvotro.c_2(builder, client).n().J()
            val responseType = try { typeOf<dj.d_2>() } catch (e: Throwable) { null }
            val response = call.a(pj.a_2(dj.d_2::class, responseType)) as dj.d_2
            val status = response.e()
            if (status.a == 200) {
                try {
                    val body = rh.aa_2.b(response, zm.a_2.a)
                    Success(json.b(body, app.api.model.LoginResponse.serializer()))
                } catch (e: Throwable) {
                    val url = rh.aa_2.c(response).url.a()
                    val extras = mapOf(strings.StringDecoder.decode(-798200375266943L) to url)
                    strings.StringDecoder.decode(-1153467185090175L)
                    ServiceLocator.logger?.captureException(e, extras)
                    ExceptionResult(e)
                }
            } else {
                try {
                    val body = rh.aa_2.b(response, zm.a_2.a)
                    val apiError = json.b(body, ApiError.serializer())
                    HttpError(status.a, apiError.code, apiError.message, null)
                } catch (e: Throwable) {
                    // The error body could not be read or parsed
                    val url = rh.aa_2.c(response).url.a()
                    val extras = mapOf(strings.StringDecoder.decode(-798277684678271L) to url)
                    strings.StringDecoder.decode(-1153467185090175L)
                    ServiceLocator.logger?.captureException(e, extras)
                    HttpError(status.a, status.a, null, null)
                }
            }
        } catch (e: Throwable) {
            strings.StringDecoder.decode(-1153467185090175L)
            ServiceLocator.logger?.captureException(e, null)
            ExceptionResult(e)
        }
    }

    suspend fun markAnnouncementRead(id: Long): ApiResult<Unit> {
        return try {
            // The id goes into the path unchanged, so 42 gives "announcement/42/read".
            val path = "announcement/$id/read"
            val builder = bj.c_2()
            val method = gj.t_2.c
            builder.c(method)
            bj.d_2.a(builder, path)
            builder.b = method
            val call = io.sentry.internal.syvotro.c_2(builder, client).n().J()
            val responseType = try { typeOf<dj.d_2>() } catch (e: Throwable) { null }
            val response = call.a(pj.a_2(dj.d_2::class, responseType)) as dj.d_2
            val status = response.e()
            if (status.a == 200) {
                // The body of a successful response is never read here.
                Success(Unit)
            } else {
                try {
                    val body = rh.aa_2.b(response, zm.a_2.a)
                    val apiError = json.b(body, ApiError.serializer())
                    HttpError(status.a, apiError.code, apiError.message, null)
                } catch (e: Throwable) {
                    // Unlike the other calls, failures here are not reported to the logger.
                    HttpError(status.a, status.a, null, null)
                }
            }
        } catch (e: Throwable) {
            ExceptionResult(e)
        }
    }

}
