package app.map

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

/**
 * The web module's screen: a full-screen WebView loading [serviceConfig]'s URL (JavaScript and DOM
 * storage on) under a header with back and refresh, and a progress bar while a page loads. The
 * page talks to the app through WebMessageBridge (its JavaScript interface, under the class's name).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WebModuleScreen(serviceConfig: ServiceConfig, onBack: () -> Unit) {
    val context = LocalContext.current
    val state = remember(serviceConfig) {
        WebViewState(WebView(context), serviceConfig.uri, serviceConfig).also {
            // The page's messages go to the bridge, whose owner answers them.
            it.webView.addJavascriptInterface(WebMessageBridge(it), WebMessageBridge::class.java.simpleName)
        }
    }
    // The page's file chooser: the picked file (or none) goes back to the pending callback.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        state.fileChooserState.value?.onReceiveValue(uri?.let { arrayOf(it) })
        state.fileChooserState.value = null
    }
    LaunchedEffect(state) { state.eventSink.collect { picker.launch("*/*") } }
    DisposableEffect(state) { onDispose { state.webView.destroy() } }
    BackHandler { if (state.webView.canGoBack()) state.webView.goBack() else onBack() }
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(serviceConfig.displayName) },
            navigationIcon = {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
            },
            actions = {
                IconButton(onClick = { state.webView.reload() }) { Icon(Icons.Filled.Refresh, null) }
            },
        )
        val progress = state.progress.value
        if (progress < 1f) {
            LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth())
        }
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        @Suppress("UNCHECKED_CAST")
        val factory = ViewLambda(2, params, state) as (Context) -> View
        AndroidView(factory = factory, modifier = Modifier.fillMaxWidth().weight(1f))
    }
}
