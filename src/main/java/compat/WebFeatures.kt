// What AttendanceScreens.sendWebMessage asks of the WebView's features (androidx.webkit isn't served).
package compat

import android.net.Uri

object FeatureFlags {
    /** Whether the WebView offers the named feature; with no androidx.webkit to ask, none counts as offered. */
    fun isEnabled(feature: String): Boolean = false
}

object WebDefaults {
    /** The wildcard target origin, which WebView.postWebMessage doesn't take ... */
    val replacedOrigin: Uri = Uri.parse("*")
    /** ... and the empty origin it takes in its place (any origin). */
    val fallbackOrigin: Uri = Uri.parse("")
}
