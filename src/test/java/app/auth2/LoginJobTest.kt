/*
 * Drives a whole login through the UI, twice. A wrong password must raise a toast with the
 * server's message and leave the "Log in" button on screen. The right password must take the app
 * off the login screen, and home must then list "Attendance". Last, a profile request sent
 * straight through the app container's API service must succeed and return the expected first
 * name.
 */
package app.auth2

import app.api.model.GetProfileResponse
import app.auth.Success
import ir.renvaro.hamahangg.Application
import ir.renvaro.hamahangg.goHome
import ir.renvaro.hamahangg.screenTexts
import ir.renvaro.hamahangg.startMainActivity
import ir.renvaro.hamahangg.tap
import ir.renvaro.hamahangg.typeInto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The login job against the backend stand-in's seed account (stubs/server/seed.json). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class LoginJobTest {

    @Test
    fun aWrongPasswordShowsTheServersMessageAndTheRightOneGoesHomeWithTheToken() {
        val activity = startMainActivity()
        typeInto(activity, 0, "0912345678")
        typeInto(activity, 1, "wrong-pass")
        // The lambda is what tap waits for after tapping, here any toast at all.
        tap(activity, "Log in") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The username or password is wrong", ShadowToast.getTextOfLatestToast())
        assertTrue("Log in" in screenTexts(activity))

        typeInto(activity, 1, "password1")
        // A successful login shows up as the "Log in" text leaving the screen.
        tap(activity, "Log in") { "Log in" !in screenTexts(activity) }
        goHome(activity)
        assertTrue("home shows the seed's services: ${screenTexts(activity)}", "Attendance" in screenTexts(activity))
        // The request is a suspend call, hence runBlocking; the cast to Success throws if it
        // failed.
        val profile = runBlocking { (activity.application as Application).container.apiService.sendSyvoTroRequest() }
        assertEquals("Sara", ((profile as Success).value as GetProfileResponse).firstName)
    }
}
