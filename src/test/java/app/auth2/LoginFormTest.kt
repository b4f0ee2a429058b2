/*
 * Starts the main activity and types into field 0, the username, and field 1, the password,
 * checking the "Log in" button after each change. Each rejected case sits just past one limit
 * while the other field is valid: 9 and 11 characters for the username, 7 for the password.
 */
package app.auth2

import ir.renvaro.hamahangg.enabled
import ir.renvaro.hamahangg.waitFor
import ir.renvaro.hamahangg.startMainActivity
import ir.renvaro.hamahangg.typeInto
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The login button is enabled only for a username of exactly 10 characters and a password of at least 8. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class LoginFormTest {

    @Test
    fun submitNeedsATenCharacterUsernameAndAnEightCharacterPassword() {
        val activity = startMainActivity()
        fun type(field: Int, text: String) = typeInto(activity, field, text)
        fun loginEnabled(): Boolean = enabled(activity, "Log in")

        assertFalse(loginEnabled())
        type(0, "123456789")
        type(1, "12345678")
        // The message names the case, so a failing assertion shows which limit let the button
        // through.
        assertFalse("9-character username", loginEnabled())
        type(0, "12345678901")
        assertFalse("11-character username", loginEnabled())
        type(0, "1234567890")
        type(1, "1234567")
        assertFalse("7-character password", loginEnabled())
        type(1, "12345678")
        // The enabled state is awaited before asserting it, not read at once.
        waitFor { loginEnabled() }
        assertTrue(loginEnabled())
    }
}
