/*
 * Opens a tapped text link in the browser, letting the optional resolver replace its URL first.
 */
package deeplink

import androidx.compose.ui.platform.UriHandler as Browser
import reference.ReferenceLinkHandler
import androidx.compose.ui.text.LinkAnnotation as ScreenAction
import androidx.compose.ui.text.LinkAnnotation.Url as UrlAction

internal class UrlOpener(
    val resolver: ReferenceLinkHandler?,
    val browser: Browser,
) {

    fun openLink(link: ScreenAction) {
        // Only URL links open; other link kinds are ignored.
        val rawUrl = (link as? UrlAction)?.url ?: return
        // A missing resolver or a null or empty reference keeps the raw URL.
        val resolvedUrl = resolver?.getReference(rawUrl)
            ?.takeIf { it.isNotEmpty() }
            ?: rawUrl

        // A failed open is printed, not thrown.
        runCatching {
            browser.openUri(resolvedUrl)
        }.onFailure { error ->
            println("Could not open the provided url: $resolvedUrl // ${error.message}")
        }
    }
}
