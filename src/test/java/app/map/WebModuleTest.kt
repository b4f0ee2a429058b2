/*
 * Tests the in-app web module. The first test opens the Tickets card, finds the WebView, and
 * checks the URL it loaded. It then posts a GetConfig message through the WebMessageBridge
 * registered on that WebView and checks that the answer is evaluated back as a window.postMessage
 * carrying the request id, ok and the current token. The second test pushes AboutRoute onto the
 * app's navigation, checks the URL loaded, and goes back until no WebView is left.
 */
package app.map

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.auth.AccessToken
import ir.renvaro.hamahangg.goHome
import ir.renvaro.hamahangg.screenTexts
import ir.renvaro.hamahangg.startMainActivity
import ir.renvaro.hamahangg.tap
import ir.renvaro.hamahangg.typeInto
import ir.renvaro.hamahangg.waitFor
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import androidx.lifecycle.ViewModelProvider
import navigation.Environment
import routes.AboutRoute
import strings.StringDecoder

/** A home card that opens in the app: the web module loads its URL and answers the page's GetConfig. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class WebModuleTest {

    /**
     * Searches depth-first and returns the first WebView in the tree, or null if there is none.
     */
    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    @Test
    fun theTicketsCardLoadsItsPageAndGetConfigIsAnsweredWithItsCredentials() {
        val activity = startMainActivity()
        typeInto(activity, 0, "0912345678")
        typeInto(activity, 1, "password1")
        tap(activity, "Log in") { "Log in" !in screenTexts(activity) }
        goHome(activity)
        tap(activity, "Tickets") { webView(activity.window.decorView) != null }
        val web = shadowOf(webView(activity.window.decorView))
        assertEquals("https://example.org/tickets", web.lastLoadedUrl)

        // The page sends GetConfig through the bridge; the answer comes back as a window message.
        val bridge = web.getJavascriptInterface(WebMessageBridge::class.java.simpleName) as WebMessageBridge
        // The id "7" must come back in the answer, which is how the page matches the reply to its
        // request.
        bridge.postMessage("""{"type":"GetConfig","id":"7"}""")
        waitFor { web.lastEvaluatedJavascript != null }
        // The expected token is read from the bridge owner's current service config, so it matches
        // whatever the login returned.
        val token = (bridge.owner.serviceConfig.authModes as AccessToken).token
        val script = web.lastEvaluatedJavascript
        // The script must have the form window.postMessage(payload, quoted page URL), with the
        // page's own URL as the second argument.
        assertTrue(script, script.startsWith("window.postMessage(") && script.endsWith(", " + JSONObject.quote("https://example.org/tickets") + ")"))
        // The payload is passed as a quoted JSON string, so its inner quotes appear as \" in the
        // script. For example, "id":"7" appears as \"id\":\"7\".
        assertTrue(script, listOf("\\\"id\\\":\\\"7\\\"", "\\\"ok\\\":true", "\\\"token\\\":\\\"$token\\\"").all { it in script })
    }

    @Test
    fun theAboutRouteShowsTheHelpPageAtItsOwnUrl() {
        val activity = startMainActivity()
        typeInto(activity, 0, "0912345678")
        typeInto(activity, 1, "password1")
        tap(activity, "Log in") { "Log in" !in screenTexts(activity) }
        goHome(activity)
        // The "navigation0" key makes ViewModelProvider return the activity's existing Environment
        // under that key, so the push affects the screen being shown.
        ViewModelProvider(activity)["navigation0", Environment::class].push(AboutRoute)
        waitFor { webView(activity.window.decorView) != null }
        // The expected URL is StringDecoder's result for this key, compared with the URL the
        // WebView last loaded.
        assertEquals(StringDecoder.decode(-1169251189902975L), shadowOf(webView(activity.window.decorView)).lastLoadedUrl)
        // Going back must pop the route and remove the WebView, which brings home and its
        // "Attendance" card back.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { webView(activity.window.decorView) == null }
        assertTrue("Attendance" in screenTexts(activity))
    }
}
