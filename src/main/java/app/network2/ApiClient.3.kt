package app.network2

import app.api.model.GetProfileResponse
import app.auth.ApiError
import app.auth.ExceptionResult
import app.auth.HttpError
import app.auth.Success
import app.core6.ServiceLocator
import strings.StringDecoder
import kotlin.reflect.typeOf

/**
 * Each send method builds one request, runs it on client and returns Success, HttpError or
 * ExceptionResult. The return type is Any, so callers must check which of these they got.
 */
class ApiClient(
    val client: pi.b_2,
    val json: ko.c_2
) {

    suspend fun sendSymbolicationRequest(params: SymbolicationParams): Any {
        return try {
            val httpClient = io.sentry.internal.syvotro.c_2(
                bj.c_2().apply {
                    bj.d_2.a(this, StringDecoder.decode(-744156801781375L))
                    rh.y0_2.b(this, StringDecoder.decode(-744204046421631L), params.queryValue)
                    // Each optional value is added only when non-null, converted to Long. A null
                    // leaves its parameter out rather than sending an empty one.
                    params.firstOptionalValue?.let { rh.y0_2.b(this, StringDecoder.decode(-744229816225407L), it.toLong()) }
                    params.secondOptionalValue?.let { rh.y0_2.b(this, StringDecoder.decode(-744259880996479L), it.toLong()) }
                    params.thirdOptionalValue?.let { rh.y0_2.b(this, StringDecoder.decode(-744281355832959L), it.toLong()) }
                    c(gj.t_2.b)
                },
                client
            ).n()

            // The type token is optional here: if reflection cannot build it, null is passed and
            // the request still runs with the class alone.
            val response = httpClient.J().a(
                pj.a_2(dj.d_2::class, try { typeOf<dj.d_2>() } catch (e: Throwable) { null })
            ) as dj.d_2

            decodeSymbolication(response)
        } catch (e: Throwable) {
            StringDecoder.decode(-1153467185090175L)
            ServiceLocator.logger?.captureException(e, null)
            ExceptionResult(e)
        }
    }

    /**
     * On 200 the body is parsed as SymbolicationResponse. A body that cannot be read or parsed
     * yields ExceptionResult, not HttpError.
     */
    private suspend fun decodeSymbolication(response: dj.d_2): Any {
        val status = response.e()

        // Only exactly 200 counts as success. Any other status, including other 2xx codes, goes
        // through the error-body path.
        return when (status.a) {
            200 -> {
                try {
                    val bodyString = rh.aa_2.b(response, zm.a_2.a)
                    val data = json.b(bodyString, SymbolicationResponse.serializer())
                    Success(data)
                } catch (e: Throwable) {
                    // The request URL is attached so a body that cannot be parsed can be traced to
                    // its endpoint in the captured report.
                    val extras = mapOf(StringDecoder.decode(-744616363282047L) to rh.aa_2.c(response).url.a())
                    StringDecoder.decode(-1153467185090175L)
                    ServiceLocator.logger?.captureException(e, extras)
                    ExceptionResult(e)
                }
            }

            else -> {
                try {
                    val bodyString = rh.aa_2.b(response, zm.a_2.a)
                    val error = json.b(bodyString, ApiError.serializer())
                    // The HTTP status is kept alongside the code and message the server put in its
                    // error body.
                    HttpError(status.a, error.code, error.message, null)
                } catch (e: Throwable) {
                    val extras = mapOf(StringDecoder.decode(-744693672693375L) to rh.aa_2.c(response).url.a())
                    StringDecoder.decode(-1153467185090175L)
                    ServiceLocator.logger?.captureException(e, extras)
                    // Error body could not be read or parsed; fall back to the status code
                    HttpError(status.a, status.a, null, null)
                }
            }
        }
    }

    /**
     * This request carries no parameters beyond the fixed path and method.
     */
    suspend fun sendSyvoTroRequest(): Any {
        return try {
            val httpClient = io.sentry.internal.syvotro.c_2(
                bj.c_2().apply {
                    bj.d_2.a(this, StringDecoder.decode(-798561152519807L))
                    c(gj.t_2.b)
                },
                client
            ).n()

            val response = httpClient.J().a(
                pj.a_2(dj.d_2::class, try { typeOf<dj.d_2>() } catch (e: Throwable) { null })
            ) as dj.d_2

            decodeSyvoTro(response)
        } catch (e: Throwable) {
            StringDecoder.decode(-1153467185090175L)
            ServiceLocator.logger?.captureException(e, null)
            ExceptionResult(e)
        }
    }

    /**
     * On 200 the body is parsed as GetProfileResponse. Error handling matches decodeSymbolication.
     */
    private suspend fun decodeSyvoTro(response: dj.d_2): Any {
        val status = response.e()

        return when (status.a) {
            200 -> {
                try {
                    val bodyString = rh.aa_2.b(response, zm.a_2.a)
                    val data = json.b(bodyString, GetProfileResponse.serializer())
                    Success(data)
                } catch (e: Throwable) {
                    val extras = mapOf(StringDecoder.decode(-798939109641855L) to rh.aa_2.c(response).url.a())
                    StringDecoder.decode(-1153467185090175L)
                    ServiceLocator.logger?.captureException(e, extras)
                    ExceptionResult(e)
                }
            }

            else -> {
                try {
                    val bodyString = rh.aa_2.b(response, zm.a_2.a)
                    val error = json.b(bodyString, ApiError.serializer())
                    HttpError(status.a, error.code, error.message, null)
                } catch (e: Throwable) {
                    val extras = mapOf(StringDecoder.decode(-799016419053183L) to rh.aa_2.c(response).url.a())
                    StringDecoder.decode(-1153467185090175L)
                    ServiceLocator.logger?.captureException(e, extras)
                    // Error body could not be read or parsed; fall back to the status code
                    HttpError(status.a, status.a, null, null)
                }
            }
        }
    }

    suspend fun sendSymbolStatusRequest(): Any {
        return try {
            val httpClient = io.sentry.internal.syvotro.c_2(
                bj.c_2().apply {
                    bj.d_2.a(this, StringDecoder.decode(-736258356924031L))
                    c(gj.t_2.b)
                },
                client
            ).n()

            val response = httpClient.J().a(
                pj.a_2(dj.d_2::class, try { typeOf<dj.d_2>() } catch (e: Throwable) { null })
            ) as dj.d_2

            decodeSymbolStatus(response)
        } catch (e: Throwable) {
            StringDecoder.decode(-1153467185090175L)
            ServiceLocator.logger?.captureException(e, null)
            ExceptionResult(e)
        }
    }

    /**
     * On 200 the body is parsed as GetHistoryResponse. Error handling matches decodeSymbolication.
     */
    private suspend fun decodeSymbolStatus(response: dj.d_2): Any {
        val status = response.e()

        return when (status.a) {
            200 -> {
                try {
                    val bodyString = rh.aa_2.b(response, zm.a_2.a)
                    val data = json.b(bodyString, GetHistoryResponse.serializer())
                    Success(data)
                } catch (e: Throwable) {
                    val extras = mapOf(StringDecoder.decode(-736653493915263L) to rh.aa_2.c(response).url.a())
                    StringDecoder.decode(-1153467185090175L)
                    ServiceLocator.logger?.captureException(e, extras)
                    ExceptionResult(e)
                }
            }

            else -> {
                try {
                    val bodyString = rh.aa_2.b(response, zm.a_2.a)
                    val error = json.b(bodyString, ApiError.serializer())
                    HttpError(status.a, error.code, error.message, null)
                } catch (e: Throwable) {
                    val extras = mapOf(StringDecoder.decode(-736730803326591L) to rh.aa_2.c(response).url.a())
                    StringDecoder.decode(-1153467185090175L)
                    ServiceLocator.logger?.captureException(e, extras)
                    // Error body could not be read or parsed; fall back to the status code
                    HttpError(status.a, status.a, null, null)
                }
            }
        }
    }

}
