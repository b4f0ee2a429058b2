// What AttendanceScreens.sendWebMessage asks of the WebView's features (androidx.webkit's WebViewFeature).
package compat

import android.net.Uri
import androidx.webkit.WebViewFeature

object FeatureFlags {
    /** Whether the WebView offers the named feature. */
    fun isEnabled(feature: String): Boolean = WebViewFeature.isFeatureSupported(feature)
}

object WebDefaults {
    /** The wildcard target origin, which WebView.postWebMessage doesn't take ... */
    val replacedOrigin: Uri = Uri.parse("*")
    /** ... and the empty origin it takes in its place (any origin). */
    val fallbackOrigin: Uri = Uri.parse("")
}
