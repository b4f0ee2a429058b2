/*
 * Calls the app's HTTP client directly through the application's container. It checks that a 401
 * reply comes back as an HttpError and that SessionExpired is stored in the settings as the auth
 * failure reason.
 */
package app.network2

import app.auth.HttpError
import app.settings.AuthFailureReason
import ir.renvaro.hamahangg.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's HTTP client against the backend stand-in: a 401 reply marks the session expired. */
@RunWith(RobolectricTestRunner::class)
class SessionExpiryTest {

    @Test
    fun anUnauthorizedReplyMarksTheSessionExpired() = runBlocking {
        val container = (RuntimeEnvironment.getApplication() as Application).container
        // The reply is cast to HttpError without a check, so any other result fails the test with
        // a cast error.
        val reply = container.apiService.sendSyvoTroRequest()
        assertEquals(401, (reply as HttpError).httpStatusCode)
        // loadEnum reads the stored reason, so the 401 handling has to have written it by the time
        // the call returns.
        assertEquals(AuthFailureReason.SessionExpired, container.settings.loadEnum())
    }
}
