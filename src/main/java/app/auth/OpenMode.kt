package app.auth

import kotlinx.serialization.Serializable

/**
 * How a home service opens: as one of the app's own screens, in the in-app web view, or in the
 * browser.
 */
@Serializable
enum class OpenMode { AppScreen, WebView, Browser }
