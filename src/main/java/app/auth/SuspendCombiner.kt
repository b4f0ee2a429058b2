/*
 * Two helpers. One derives a ServerTime from a response's send-time attribute and two server
 * timestamp headers, then hands it to a callback. The other picks the newer of two paging viewport
 * hints by generation, then by hint comparison.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth

import android.os.SystemClock
import app.background.HintComparisons
import androidx.paging.LoadType
import androidx.paging.GenerationalViewportHint as Page
import app.core6.ServerTime
import app.http.AttributeHelpers
import io.ktor.client.statement.HttpResponse
import strings.StringDecoder

object SuspendCombiner {

    // Estimates the server clock from the request/response timestamps and the server's header values.
    internal fun combineServerTime(completed: (ServerTime) -> Any?, urlHandle: HttpResponse) {
        val spanRef = AttributeHelpers.callOf(urlHandle)
        // A missing send-time attribute or a missing header ends the call without invoking
        // completed. A non-numeric header throws from toLong.
        val optVal = spanRef.getAttributes().getOrNull(RequestKeys.sentAtKey) ?: return
        val responseTime = optVal as Long
        val start = urlHandle.headers().get(StringDecoder.decode(-721552388902527L)) ?: return
        val startTs = start.toLong()
        val finish = urlHandle.headers().get(StringDecoder.decode(-721573863739007L)) ?: return
        val endTs = finish.toLong()
        val nt = urlHandle.responseTime().timestamp
        val timestamp = System.currentTimeMillis()
        val startElapsed = SystemClock.elapsedRealtime()
        val delta = timestamp - nt
        // For example, sent at 1,000, header times 1,600 and 1,650, and response at 1,100 give
        // (1,650 − 1,100 + 1,600 − 1,000) / 2 = 575, using integer division.
        val rtt = (endTs - nt + (startTs - responseTime)) / 2
        // startElapsed − delta is the elapsedRealtime value at the response timestamp. For
        // example, elapsed 5,000 with 300 ms since the response gives 4,700.
        completed.invoke(ServerTime(nt, startElapsed - delta, rtt))
    }

    internal fun pickNewer(current: Page, previous: Page, loadType: LoadType): Page {
        val currentGen = current.generationId
        val previousGen = previous.generationId
        val cond: Boolean = when {
            currentGen > previousGen -> true
            currentGen < previousGen -> false
            else -> HintComparisons.isNewer(current.hint, previous.hint, loadType)
        }
        return if (cond) current else previous
    }

}
