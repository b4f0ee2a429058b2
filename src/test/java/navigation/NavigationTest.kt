package navigation

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.model.BlockingBulletinNotice
import app.model.BulletinDetails
import app.model.KindAlpha0
import app.model.KindBase
import app.model.PasswordReset
import app.model.WebModule
import app.map.ServiceConfig
import routes.HomeRoute
import ir.renvaro.hamahangg.goHome
import ir.renvaro.hamahangg.screenTexts
import ir.renvaro.hamahangg.startMainActivity
import ir.renvaro.hamahangg.tap
import ir.renvaro.hamahangg.typeInto
import ir.renvaro.hamahangg.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The login's password reset marker and back, its status route and back; the app's navigation graph after a login: home, the web module opened by the navigator, back, and a notice back can't leave. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class NavigationTest {

    @Test
    fun aLoginOpensHomeAndBackReturnsFromAnotherRoute() {
        val activity = startMainActivity()
        typeInto(activity, 0, "0912345678")
        // The login's password reset marker opens its route on the login's navigator; back returns.
        val auth = ViewModelProvider(activity)["auth0", Environment::class]
        tap(activity, "Forgot password?") { auth.entries.size == 2 }
        assertEquals(PasswordReset(username = "0912345678"), auth.entries.last())
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { "Log in" in screenTexts(activity) }
        assertEquals(1, auth.entries.size)
        // The no-network marker's status route shows the status screen (Failed); back returns.
        auth.push(app.auth.StatusRoute)
        waitFor { "Could not connect" in screenTexts(activity) && "Check your connection and try again" in screenTexts(activity) }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { "Log in" in screenTexts(activity) }
        typeInto(activity, 1, "password1")
        tap(activity, "Log in") { "New attendance rules" in screenTexts(activity) }
        // Home put the unread mandatory announcement in front; confirming it pops back to home.
        val navigator = ViewModelProvider(activity)["navigation0", Environment::class]
        assertEquals(2, navigator.entries.size)
        goHome(activity)
        assertEquals(1, navigator.entries.size)

        navigator.push(WebModule(ServiceConfig("tickets", "Tickets desk", "https://example.org/tickets", null, emptyList())))
        idle()
        assertTrue("Tickets desk" in screenTexts(activity))
        assertFalse("Attendance" in screenTexts(activity))

        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(1, navigator.entries.size)
        assertTrue("home again: ${screenTexts(activity)}", "Attendance" in screenTexts(activity))

        // A mandatory notice can't be left with back.
        navigator.push(BlockingBulletinNotice(listOf("7")))
        idle()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(2, navigator.entries.size)
    }

    @Test
    fun backActionsPopReplaceAndOpen() {
        val navigator = Environment().apply { push(HomeRoute); push(BulletinDetails(1)) }
        ListRemovalAction(navigator, 3).invoke()
        assertEquals(listOf<KindBase>(HomeRoute), navigator.entries.toList())
        // The last entry stays.
        ListRemovalAction(navigator, 0).invoke()
        assertEquals(listOf<KindBase>(HomeRoute), navigator.entries.toList())

        navigator.push(BulletinDetails(1))
        navigator.current = BulletinDetails(1)
        navigator.replacement = BulletinDetails(2)
        ListRemovalAction(navigator, 4).invoke()
        assertTrue(navigator.replacing.value)
        assertEquals(listOf(HomeRoute, BulletinDetails(2)), navigator.entries.toList())

        ListRemovalAction(navigator, 5).invoke()
        assertEquals(KindAlpha0.INSTANCE, navigator.entries.last())
    }

    private fun idle() {
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
    }
}
