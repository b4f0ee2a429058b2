@file:OptIn(InternalComposeApi::class)

/*
 * Shows a web page inside the composition. It sets dark system bars, installs a close handler, and
 * keeps one WebView, a callback state and a WebController across recompositions. The controller's
 * pageState and progress each drive an effect built from WebEffect with kind 0 or 1. The
 * controller and onClose feed the content lambda handed to the Scaffold together with theme. When
 * endRestartGroup() returns a scope, ComposeLambda kind 0 is stored in it so that the function can
 * run again with the same arguments.
 */
package app.screens

import android.content.Context
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import app.core6.SystemBarAppearance
import app.core6.ThemeMode
import app.map.StateModel as WebController
import app.map.UiState as PageState
import app.screens.StateWatcherContinuation as WebEffect
import app.setup.Backend as ScreenArgs
import kotlinx.coroutines.CoroutineScope
import navigation.Composables
import strings.StringDecoder

/**
 * Passed as the Scaffold's top bar (its second argument) on every composition that is not skipped.
 */
val theme: @Composable () -> Unit = {
    // The top bar keeps the page clear of the status bar.
    Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
}

@Suppress("UNCHECKED_CAST")
fun showWebView(backend: ScreenArgs?, onClose: () -> Unit, parent: Composer, changed: Int) {
    val composer = parent.startRestartGroup(-1237520751)
    StringDecoder.decode(-1167997059452543L)

    // Bit 32 marks onClose as changed and 16 as unchanged. For example, with changed 0 and
    // composer.changedInstance returning true, n is 32, so n and 0x70 equals 32 and closeCallback is rebuilt
    // below.
    val n = changed or (if (composer.changedInstance(onClose)) 32 else 16)
    // With changed 0 and onClose unchanged, n is 16, so n and 0x11 equals 16 and the second
    // argument is false. The screen is built only when shouldExecute returns true; otherwise
    // composer.skipToGroupEnd() runs.
    if (composer.shouldExecute((n and 0x11) != 16, n and 1)) {
        Composables.call(composer) { SystemBarAppearance(ThemeMode.Dark, null) }

        StringDecoder.decode(-1169092276113023L)
        val closeChanged = (n and 0x70) == 32
        // Remembered values are created once and kept in the composition.
        var closeCallback = composer.rememberedValue()
        val empty = Composer.Empty
        // The slot holds the sentinel Composer.Empty until a value is stored. The callback is rebuilt when
        // onClose changed, so it never wraps a stale onClose.
        if (closeChanged || closeCallback === empty) {
            closeCallback = { onClose() }
            composer.updateRememberedValue(closeCallback)
        }
        Composables.call(composer) { BackHandler(onBack = closeCallback as () -> Unit) }

        val url = StringDecoder.decode(-1169251189902975L)
        StringDecoder.decode(-1455527940050559L)
        StringDecoder.decode(-1455566594756223L)
        StringDecoder.decode(-1456545847299711L)
        val context: Context = Composables.call(composer) { LocalContext.current }
        StringDecoder.decode(-1456739120828031L)
        var webViewVal = composer.rememberedValue()
        // Unlike the close callback, this has no change check, so the same WebView instance is
        // kept for as long as the slot lives.
        if (webViewVal === empty) {
            webViewVal = WebView(context)
            composer.updateRememberedValue(webViewVal)
        }
        val view = webViewVal as WebView
        StringDecoder.decode(-1456906624552575L)
        var callbackState = composer.rememberedValue()
        // This state is shared by the StateLambda below and the WebController, so a result written
        // through one is seen by the other.
        if (callbackState === empty) {
            callbackState = mutableStateOf<Any?>(null)
            composer.updateRememberedValue(callbackState)
        }
        val context2 = callbackState as MutableState<Any?>
        val contract = ActivityResultContracts.GetContent()
        StringDecoder.decode(-1457074128277119L)
        var resultCallback = composer.rememberedValue()
        if (resultCallback === empty) {
            // The picked file (or none) goes to the page's pending file chooser, which is then done.
            resultCallback = { uri: Uri? ->
                (context2.value as ValueCallback<Array<Uri>>?)?.onReceiveValue(uri?.let { arrayOf(it) })
                context2.value = null
            }
            composer.updateRememberedValue(resultCallback)
        }
        // The remembered callback and the contract go to the launcher, which becomes the
        // WebController's third argument.
        val topExceptionCallback = Composables.call(composer) { rememberLauncherForActivityResult(contract, resultCallback as (Uri?) -> Unit) }
        StringDecoder.decode(-1457241632001663L)
        var controller = composer.rememberedValue()
        // Created once from the WebView, url, callback and shared state, and never rebuilt when
        // these change.
        if (controller === empty) {
            controller = WebController(view, url, topExceptionCallback, context2)
            composer.updateRememberedValue(controller)
        }
        val webViewClientJazz = controller as WebController
        val value1 = webViewClientJazz.stateFlow.value as PageState
        StringDecoder.decode(-1169375743954559L)
        val pageChanged = composer.changed(webViewClientJazz)
        var pageEffect = composer.rememberedValue()
        // The effect is rebuilt only when composer.changed reports the controller changed, and the
        // effect is keyed on the current pageState value.
        if (pageChanged || pageEffect === empty) {
            pageEffect = WebEffect(webViewClientJazz, null, 0)
            composer.updateRememberedValue(pageEffect)
        }
        Composables.call(composer) { LaunchedEffect(value1, pageEffect as suspend CoroutineScope.() -> Unit) }
        val value2 = webViewClientJazz.valueFlow.value as Float?
        StringDecoder.decode(-1169534657744511L)
        val progressChanged = composer.changed(webViewClientJazz)
        var progressEffect = composer.rememberedValue()
        // Same pattern as the page effect, but kind 1 pairs it with the progress value, which may
        // be null.
        if (progressChanged || progressEffect === empty) {
            progressEffect = WebEffect(webViewClientJazz, null, 1)
            composer.updateRememberedValue(progressEffect)
        }
        Composables.call(composer) { LaunchedEffect(value2, progressEffect as suspend CoroutineScope.() -> Unit) }
        val dataLayer = Composables.call(composer) { MaterialTheme.colorScheme.background }
        Composables.call(composer) {
            Scaffold(topBar = theme, containerColor = dataLayer) { padding -> WebPage(padding, webViewClientJazz, onClose) }
        }
    } else {
        composer.skipToGroupEnd()
    }

    // This runs whether or not the body was skipped, so the recompose scope always gets the
    // current backend and onClose.
    val recomposeCallback = ComposeLambda(backend, onClose, changed, 0)
    composer.endRestartGroup()?.updateScope { c, _ -> recomposeCallback.invoke(c, 0) }
}

/**
 * The page under its header: close ([onClose]) and refresh, a progress bar while the page loads,
 * then the page ([WebContent]).
 */
@Composable
private fun WebPage(padding: PaddingValues, controller: WebController, onClose: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(padding)) {
        Row {
            IconButton(onClick = onClose) { Icon(Icons.Filled.Close, null) }
            IconButton(onClick = { controller.webView.reload() }) { Icon(Icons.Filled.Refresh, null) }
        }
        val progress = controller.valueFlow.value
        if (progress != null && controller.stateFlow.value == PageState.Loading) {
            LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth())
        }
        WebContent(Modifier.weight(1f), controller)
    }
}

/** The controller's WebView, loading its URL when first shown. */
@Composable
private fun WebContent(modifier: Modifier, controller: WebController) {
    AndroidView(factory = { controller.webView.also { if (it.url == null) it.loadUrl(controller.url) } }, modifier = modifier.fillMaxWidth())
}
