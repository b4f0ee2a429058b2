package app.auth

import app.core6.EventTracker
import io.ktor.util.AttributeKey

/**
 * The request attributes the client's hooks share: [spanKey] holds the span that
 * [ReportingContinuation.reportSpan] starts for a request.
 */
object RequestKeys {
    val spanKey: AttributeKey<EventTracker> = AttributeKey("RequestKeys.spanKey")
    val sentAtKey: AttributeKey<Long> = AttributeKey("RequestKeys.sentAtKey")
}
