/*
 * Checks in at the seeded "Reception" workplace, which asks for a selfie. The camera is set to
 * show a face, the "Look at the camera" step must appear, and the test waits for an enabled "Check
 * out" and a "Checked in" toast.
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

/** The seed's selfie-only workplace: the video and the face pictures reach the stand-in, which passes them, and the check-in succeeds. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class SelfieChallengeTest {
    @Test
    fun selfieVideoAndPicturesCheckIn() {
        val activity = startMainActivity()
        // "face" is set before login, so the camera already has it when the selfie step opens.
        DeviceCamera.set("face")
        typeInto(activity, 0, "0912345678")
        typeInto(activity, 1, "password1")
        tap(activity, "Log in") { "Log in" !in screenTexts(activity) }
        goHome(activity)
        tap(activity, "Attendance") { "Reception" in screenTexts(activity) }
        tap(activity, "Reception") { true }
        tap(activity, "Check in") { "Look at the camera" in screenTexts(activity) }
        // The limit is much larger than the default of the other waits, because the recording and
        // the upload of pictures take several steps before the state changes.
        waitFor(20_000) { "Check out" in screenTexts(activity) && enabled(activity, "Check out") }
        assertEquals("Checked in", ShadowToast.getTextOfLatestToast())
    }
}
