/*
 * Tests home after a login and the profile's logout. loggedIn types the credentials, waits for the
 * login screen to go, and moves to home. The first test checks the cards and banners, then follows
 * the link intents of a card, of a banner and of the notification disclosure through Robolectric's
 * queue of started activities. The second test opens the profile, cancels one logout, confirms a
 * second one, and then reads the Backend from the application's container to check that the
 * session is gone.
 */
package app.compose

import android.content.Intent
import app.core6.PermissionController2
import app.setup.Backend
import ir.renvaro.hamahangg.Application
import ir.renvaro.hamahangg.DevicePermission
import ir.renvaro.hamahangg.goHome
import ir.renvaro.hamahangg.screenTexts
import ir.renvaro.hamahangg.startMainActivity
import ir.renvaro.hamahangg.tap
import ir.renvaro.hamahangg.typeInto
import ir.renvaro.hamahangg.waitFor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Home after a login: the stand-in's banners and services, a card's and a banner's link, the profile and logout. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class HomeJobTest {

    /**
     * The defaults are the first seeded user. The profile test passes the second user's
     * credentials.
     */
    private fun loggedIn(username: String = "0912345678", password: String = "password1") = startMainActivity().also {
        typeInto(it, 0, username)
        typeInto(it, 1, password)
        tap(it, "Log in") { "Log in" !in screenTexts(it) }
        goHome(it)
    }

    @Test
    fun homeShowsTheLoginsCardsAndBannersAndOpensAnExternalCardInTheBrowser() {
        val activity = loggedIn()
        val texts = screenTexts(activity)
        // containsAll ignores order and extra texts, so only the presence of these labels is
        // checked.
        assertTrue(texts.toString(), texts.containsAll(listOf("Welcome", "Holiday on Friday", "Attendance", "Announcements", "Meetings", "Tickets", "Portal")))

        // peekNextStartedActivity leaves the intent queued, and nextStartedActivity on the next
        // line removes it. Each later check therefore sees only intents started after it.
        tap(activity, "Portal") { shadowOf(activity).peekNextStartedActivity() != null }
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://example.org/portal", browser.dataString)

        // A banner's action link opens the same way.
        tap(activity, "Read more") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("https://example.org/help", shadowOf(activity).nextStartedActivity.dataString)

        // The notification disclosure's button asks for the permission.
        tap(activity, "Allow") { shadowOf(activity).lastRequestedPermission != null }
        // Both sides are lists, so the requested permissions must match in both content and order.
        assertEquals(PermissionController2.PERMISSIONS, shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        // Robolectric also records the permission request as a started activity with this action.
        // Reading it here removes it from the queue, so the Portal check below gets the card's
        // intent.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).nextStartedActivity.action)

        // Allowed in Android's dialog: the disclosure is gone, and a card's link opens again.
        DevicePermission.answer(activity, grant = true)
        waitFor { "Allow" !in screenTexts(activity) }
        tap(activity, "Portal") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("https://example.org/portal", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun theProfileShowsTheNamesAndLogoutAsksFirstThenClearsTheSession() {
        val activity = loggedIn("0987654321", "secret-42")
        tap(activity, "Profile") { "Reza Ahmadi" in screenTexts(activity) }
        // The personnel code shown must belong to the user who logged in.
        assertTrue(screenTexts(activity).toString(), "Personnel code 1002" in screenTexts(activity))

        // Cancelling the confirmation goes back to the profile, logged in.
        tap(activity, "Log out") { "Cancel" in screenTexts(activity) }
        // Cancel closes only the confirmation. The check below proves the profile is still shown.
        tap(activity, "Cancel") { "Cancel" !in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), "Reza Ahmadi" in screenTexts(activity))

        tap(activity, "Log out") { "Cancel" in screenTexts(activity) }
        // This second "Log out" is the confirmation's own button. Reaching "Forgot password?"
        // means the login screen is back.
        tap(activity, "Log out") { "Forgot password?" in screenTexts(activity) }
        // The container is resolved by the Backend class, and its state is cast to Backend to
        // reach the stored session.
        val session = (activity.application as Application).container.resolve<Backend>(Backend::class).state as Backend
        @Suppress("UNCHECKED_CAST")
        assertNull("the token is gone", runBlocking { (session.feed as Flow<Any?>).first() })
        // The last email must be cleared as well as the token.
        assertNull(session.getLastEmail())
    }
}
