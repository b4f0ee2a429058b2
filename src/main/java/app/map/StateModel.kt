package app.map

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The help page's controller (WebViewScreenKt's WebController): [webView] shows [url]; the page's
 * load state and progress (0 to 1, null before the first page) are what the screen follows
 * (StateWatcherContinuation reads them); a file chooser the page opens goes through [launcher], its
 * callback kept in [chooser] until the picked file comes back.
 */
class StateModel(
    @JvmField val webView: WebView,
    @JvmField val url: String,
    @JvmField val launcher: ActivityResultLauncher<String>,
    @JvmField val chooser: MutableState<Any?>,
) {
    @JvmField val stateFlow: MutableState<UiState> = mutableStateOf(UiState.Loading)
    @JvmField val valueFlow: MutableState<Float?> = mutableStateOf(null)

    init {
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                stateFlow.value = UiState.Loading
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                stateFlow.value = UiState.Loaded
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                valueFlow.value = newProgress / 100f
            }

            override fun onShowFileChooser(view: WebView?, callback: ValueCallback<Array<Uri>>?, params: FileChooserParams?): Boolean {
                chooser.value = callback
                launcher.launch("*/*")
                return true
            }
        }
    }
}
