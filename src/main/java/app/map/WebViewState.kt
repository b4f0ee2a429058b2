package app.map

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * What the web screen keeps for its WebView (ViewLambda kind 2 and WebChromeClientImpl read it):
 * the view, its clients, the URL it loads, the page progress (0 to 1) and a pending file chooser.
 * It is the owner of the page's bridge (WebMessageBridge) and answers the page's requests.
 */
class WebViewState(
    @JvmField val webView: WebView,
    @JvmField val url: String,
    @JvmField val serviceConfig: ServiceConfig,
) {
    @JvmField val progress: MutableState<Float> = mutableStateOf(0f)
    @JvmField val fileChooserState: MutableState<ValueCallback<Array<Uri>>?> = mutableStateOf(null)

    /** Asks the screen to open the file picker for the callback in [fileChooserState]. */
    @JvmField val eventSink = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    @JvmField val webViewClient: WebViewClient = MapWebViewClient()
    @JvmField val chromeClient: WebChromeClient = WebChromeClientImpl(this)

    /**
     * Answers the page's [request] under its id: the service's config as the app serializes it,
     * its credentials (authModes) among it.
     */
    suspend fun sendRequest(request: GetConfig): Response =
        Response(request.id, true, JsonConfig.json.encodeToJsonElement(ServiceConfig.serializer(), serviceConfig))
}
