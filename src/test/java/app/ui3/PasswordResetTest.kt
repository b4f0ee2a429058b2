/*
 * Tests the password reset from the login screen. codeAsked installs SmsLog so the code sent by
 * SMS can be read, types the username, and goes as far as the code step. One test enters the right
 * code, sets a new password, and checks that the old password is refused and the new one logs in.
 * The other enters a code that differs from the one sent and checks the error toast and the
 * cleared field.
 */
package app.ui3

import ir.renvaro.hamahangg.SmsLog
import ir.renvaro.hamahangg.fieldWith
import ir.renvaro.hamahangg.screenTexts
import ir.renvaro.hamahangg.startMainActivity
import ir.renvaro.hamahangg.tap
import ir.renvaro.hamahangg.typeInto
import ir.renvaro.hamahangg.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The password reset from the login screen, through the screens and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class PasswordResetTest {

    /** Opens the reset for 0912345678 from the login screen and asks for the SMS code. */
    private fun codeAsked() = startMainActivity().also {
        // SmsLog is installed before the reset starts, so the code sent at "Next" is recorded.
        SmsLog.install()
        typeInto(it, 0, "0912345678")
        tap(it, "Forgot password?") { "Reset your password" in screenTexts(it) }
        tap(it, "Next") { "Enter the code" in screenTexts(it) }
    }

    /**
     * Finds the field by its label and types into it.
     */
    private fun type(activity: android.app.Activity, label: String, text: String) = typeInto(activity, fieldWith(activity, label), text)

    @Test
    fun theSmsCodeSetsANewPasswordThatLogsIn() {
        val activity = codeAsked()
        // lastCode!! fails the test if no SMS code was recorded.
        type(activity, "Enter the code", SmsLog.lastCode!!)
        // There is no button between the steps: entering the code moves on, so the test waits for
        // the next screen.
        waitFor { "Set a new password" in screenTexts(activity) }
        type(activity, "New password", "NewPass#1")
        type(activity, "Repeat the password", "NewPass#1")
        // Saving returns to the login screen, which "Forgot password?" marks.
        tap(activity, "Save") { "Forgot password?" in screenTexts(activity) }

        // The old password no longer works; the new one does.
        type(activity, "Username", "0912345678")
        type(activity, "Password", "password1")
        tap(activity, "Log in") { ShadowToast.getLatestToast() != null }
        // The old password is refused with this exact toast.
        assertEquals("The username or password is wrong", ShadowToast.getTextOfLatestToast())
        type(activity, "Password", "NewPass#1")
        // Reaching home is shown by an announcement title on the screen.
        tap(activity, "Log in") { "New attendance rules" in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), "New attendance rules" in screenTexts(activity))
    }

    @Test
    fun aWrongCodeIsRefusedAndClearedAndTheStepStays() {
        val activity = codeAsked()
        // The wrong code always differs from the sent one: "0000" unless that was the sent code,
        // in which case "1111".
        val wrong = if (SmsLog.lastCode == "0000") "1111" else "0000"
        type(activity, "Enter the code", wrong)
        waitFor { ShadowToast.getLatestToast() != null }
        assertEquals("The code is wrong", ShadowToast.getTextOfLatestToast())
        // Besides the step staying open, the wrong code must be gone from the field.
        assertTrue(screenTexts(activity).toString(), "Enter the code" in screenTexts(activity) && wrong !in screenTexts(activity))
    }
}
