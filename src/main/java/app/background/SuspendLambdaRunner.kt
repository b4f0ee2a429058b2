package app.background

import android.net.Uri
import android.webkit.WebView
import app.map.GetConfig
import app.map.JsonConfig
import app.map.MapOverlay
import app.map.Response
import app.map.WebMessageBridge
import app.map.WebViewState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * A coroutine body the bridge launches; [kind] picks it. Only kind 27 is in the project: one page
 * message, handled off the JavaScript thread. A GetConfig is answered by the bridge's owner and the
 * Response goes back to the page; other messages get no answer. Kind 27 reads neither the bridge nor
 * the completion its caller passes.
 */
@Suppress("UNUSED_PARAMETER")
class SuspendLambdaRunner(
    private val owner: WebViewState,
    private val message: MapOverlay,
    bridge: WebMessageBridge,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = when (kind) {
        27 -> suspend { answer() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
        else -> throw IllegalStateException()
    }

    private suspend fun answer() {
        val request = message as? GetConfig ?: return
        val response = owner.sendRequest(request)
        val text = JsonConfig.json.encodeToString(Response.serializer(), response)
        withContext(Dispatchers.Main) { sendWebMessage(owner.webView, text, Uri.parse(owner.url)) }
    }

    /**
     * AttendanceScreens.sendWebMessage (that file is still out) as it runs with its feature flag
     * off: the message is dispatched to the page by script evaluation.
     */
    private fun sendWebMessage(view: WebView, message: String, sourceUri: Uri) {
        val js = "window.postMessage(" + JSONObject.quote(message) + ", " + JSONObject.quote(sourceUri.toString()) + ")"
        view.evaluateJavascript(js, null)
    }
}
