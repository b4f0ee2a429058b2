/*
 * Checks in at the seeded "Warehouse" workplace, which asks for a QR code. The camera first
 * returns a wrong code, so the workplace's error text must appear. The camera is then switched to
 * the gate's code, and Retry must finish the check-in with a "Checked in" toast.
 */
package app.checkin

import ir.renvaro.hamahangg.DeviceCamera
import ir.renvaro.hamahangg.enabled
import ir.renvaro.hamahangg.goHome
import ir.renvaro.hamahangg.screenTexts
import ir.renvaro.hamahangg.startMainActivity
import ir.renvaro.hamahangg.tap
import ir.renvaro.hamahangg.typeInto
import ir.renvaro.hamahangg.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The seed's QR-only workplace: a wrong code shows the server's message, the right one then checks in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class QrChallengeTest {
    @Test
    fun wrongCodeShowsTheMessageThenTheRightOneChecksIn() {
        val activity = startMainActivity()
        // The camera content is set before the flow starts, so the first scan reads the wrong
        // code.
        DeviceCamera.set("qr:SOMEWHERE-ELSE")
        typeInto(activity, 0, "0912345678")
        typeInto(activity, 1, "password1")
        tap(activity, "Log in") { "Log in" !in screenTexts(activity) }
        goHome(activity)
        tap(activity, "Attendance") { "Warehouse" in screenTexts(activity) }
        tap(activity, "Warehouse") { true }
        tap(activity, "Check in") { "Scan the code at the gate" in screenTexts(activity) }
        // The scan result comes after the scanning screen appears, so the test waits for the error
        // text instead of checking it right away.
        waitFor { "This is not the QR code of this workplace" in screenTexts(activity) }

        // Only the camera content changes. Retry scans again on the same screen.
        DeviceCamera.set("qr:WH-2-GATE")
        tap(activity, "Retry") { "Check out" in screenTexts(activity) && enabled(activity, "Check out") && ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Checked in", ShadowToast.getTextOfLatestToast())
    }
}
