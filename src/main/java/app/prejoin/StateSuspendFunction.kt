/*
 * Routes one suspend callback by kind: kind 0 handles selfie capture events and any other kind
 * handles notice events, both reporting through the shared MessageShower. Start, retry and skip
 * pass the shower to their capture helpers, while the error case and each notice show a text
 * message. Any event outside the listed ones throws ClientError(11).
 */
package app.prejoin

import app.coroutine.TextResource
import app.errors.ClientError
import app.http.HttpClient
import app.map.MessageShower
import app.map.retrySelfieCapture
import app.map.skipSelfieCapture
import app.map.startSelfieCapture
import app.notices.CopiedNotice
import app.notices.FailedNotice
import app.notices.NoticeEvent
import app.notices.SavedNotice
import app.notices.SharedNotice
import app.resources.NoticeStrings
import app.resources.StringResources
import app.strings.StringDecoder

class StateSuspendFunction(val message: MessageShower, val kind: Int) {
    /**
     * An event of the wrong type for the kind fails the cast before any handling happens.
     */
    suspend operator fun invoke(p1: Any?): Any? = when (kind) {
        0x0 -> onSelfieCapture(p1 as SelfieCapture)
        else -> onNotice(p1 as NoticeEvent)
    }

    private suspend fun onSelfieCapture(event: SelfieCapture): Any? {
        when (event) {
            SelfieCaptureStart -> startSelfieCapture(message)
            SelfieCaptureRetry -> retrySelfieCapture(message)
            SelfieCaptureSkip -> skipSelfieCapture(message)
            SelfieCaptureError -> {
                // The error text comes from a lazily held resource and is loaded, with suspension,
                // before it is shown.
                val resource = StringResources.messageLazy.getValue() as TextResource
                message.show(HttpClient.loadText(resource))
            }
            else -> throw ClientError(11)
        }
        return Unit
    }

    private suspend fun onNotice(event: NoticeEvent): Any? {
        when (event) {
            // Unlike the other notices, which load text resources, Copied shows a fixed decoded
            // string.
            CopiedNotice -> message.show(StringDecoder.decode(-108389972823679L))
            SavedNotice -> message.show(HttpClient.loadText(NoticeStrings.saved()))
            SharedNotice -> message.show(HttpClient.loadText(NoticeStrings.shared()))
            FailedNotice -> message.show(HttpClient.loadText(NoticeStrings.failed()))
            else -> throw ClientError(11)
        }
        return Unit
    }
}
