package deeplink

import platform.Browser
import reference.ReferenceLinkHandler
import text.ScreenAction
import text.UrlAction

class UrlOpener(
    val resolver: ReferenceLinkHandler?,
    val browser: Browser,
) {

    fun openLink(link: ScreenAction) {
        // Any action other than a UrlAction is ignored without opening anything.
        val rawUrl = (link as? UrlAction)?.url ?: return
        // A null or empty resolved reference falls back to the raw url.
        val resolvedUrl = resolver?.getReference(rawUrl)
            ?.takeIf { it.isNotEmpty() }
            ?: rawUrl

        // Failures to open are printed, never thrown to the caller.
        runCatching {
            browser.open(resolvedUrl)
        }.onFailure { error ->
            println("Could not open the provided url: $resolvedUrl // ${error.message}")
        }
    }
}
