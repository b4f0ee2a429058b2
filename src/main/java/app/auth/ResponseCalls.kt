package app.auth

import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponse

// Call forms SuspendCombiner uses on Ktor's response and call.
internal fun HttpResponse.headers() = headers

internal fun HttpResponse.responseTime() = responseTime

internal fun HttpClientCall.getAttributes() = attributes
