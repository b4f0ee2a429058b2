/*
 * Dispatches on `kind` and uses its two stored values together with the argument. Kind 0 attaches
 * a camera-idle zoom listener to the current map and returns a DisposeAction that holds the
 * listener and the map state. Kind 1 stores a measured height, converted to Dp, into a state. Kind
 * 2 builds a FrameLayout hosting the state's WebView, configured with JavaScript and DOM storage
 * and loading the stored URL. Any other kind throws IllegalStateException.
 */
package app.map

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density as DensityScale
import androidx.compose.ui.unit.IntSize as PixelSize
import app.function.UnaryFunction
import app.layout.DisposeAction
import androidx.compose.runtime.MutableState as MutableValueState
import org.maplibre.android.maps.MapLibreMap as s_2

public class ViewLambda(public val kind: Int, public val first: Any, public val second: Any) : UnaryFunction {
    // Kinds 3-6 and the default branch wait in ViewLambda.rest.kt.
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val mapController = this.first as MapController
                @Suppress("UNCHECKED_CAST")
                val mutableTarget = this.second as MutableValueState<Any?>
                val listener = MapZoomListener(mapController, mutableTarget)
                val maplibreMap = mutableTarget.value as s_2?
                if (maplibreMap != null) {
                    maplibreMap.addOnCameraIdleListener(listener)
                }
                return DisposeAction(12, listener, mutableTarget)
            }
            1 -> {
                val markerManager = this.first as DensityScale
                @Suppress("UNCHECKED_CAST")
                val mutableTarget = this.second as MutableState<Any?>
                // The low 32 bits of the packed size hold the height.
                mutableTarget.value = with(markerManager) { (p1 as PixelSize).height.toDp() }
                return Unit
            }
            2 -> {
                val layoutParams = this.first as FrameLayout.LayoutParams
                val webViewState = this.second as WebViewState
                val context = p1 as Context
                val frameLayout = FrameLayout(context)
                frameLayout.setLayoutParams(layoutParams)
                val webView = webViewState.webView
                // The same LayoutParams instance is applied to both the frame and the WebView.
                webView.setLayoutParams(layoutParams)
                webView.getSettings().setJavaScriptEnabled(true)
                webView.getSettings().setDomStorageEnabled(true)
                webView.setWebViewClient(webViewState.webViewClient)
                webView.setWebChromeClient(webViewState.chromeClient)
                webView.loadUrl(webViewState.url)
                // The WebView is reused from the state, so this fails if it is still attached to
                // an earlier parent, because Android's addView rejects a child that already has a
                // parent.
                frameLayout.addView(webView)
                return frameLayout
            }
            else -> throw IllegalStateException()
        }
    }
}
