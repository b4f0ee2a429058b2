/*
 * Tests biometric unlock with BiometricSensor shadowing the strong sensor, so a test can touch or
 * cancel the prompt by hand. enrolAndStartAgain logs in, accepts the enrolment offer, finishes the
 * activity, and builds a new MainActivity in the same application. The new activity must offer
 * "Biometric login". The tests then unlock, cancel, or use the profile switch to enrol after a
 * password check and to turn it off, reading enrolment from BiometricPlatform.hasKey.
 */
package app.core6

import app.setup.Backend
import ir.renvaro.hamahangg.Application
import ir.renvaro.hamahangg.BiometricSensor
import ir.renvaro.hamahangg.fieldWith
import kotlinx.coroutines.runBlocking
import ir.renvaro.hamahangg.MainActivity
import ir.renvaro.hamahangg.goHome
import ir.renvaro.hamahangg.screenTexts
import ir.renvaro.hamahangg.startMainActivity
import ir.renvaro.hamahangg.tap
import ir.renvaro.hamahangg.typeInto
import ir.renvaro.hamahangg.waitFor
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Config

/** Biometric unlock on a device with a strong sensor; the prompt is answered as the user's touch would. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(shadows = [BiometricSensor::class])
class BiometricUnlockTest {

    /** Logs in, accepts the offer to keep the password behind biometrics, and starts the app again. */
    private fun enrolAndStartAgain(): MainActivity {
        // biometric = true starts the app on a device that reports the sensor.
        val first = startMainActivity(biometric = true)
        typeInto(first, 0, "0912345678")
        typeInto(first, 1, "password1")
        // After a login on this device, the app shows the enrolment prompt instead of going
        // straight home, so the wait is for the prompt.
        tap(first, "Log in") { BiometricSensor.prompting }
        BiometricSensor.touch()
        goHome(first)
        first.finish()
        // The new activity shares the application and its container with the finished one, so it
        // sees the enrolment saved above.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The biometric option appears only after the new activity has read the saved enrolment,
        // so this wait is needed.
        waitFor { "Biometric login" in screenTexts(again) }
        return again
    }

    @Test
    fun aLoginEnrolsAndALaterStartUnlocksWithBiometrics() {
        val again = enrolAndStartAgain()
        tap(again, "Biometric login") { BiometricSensor.prompting }
        BiometricSensor.touch()
        waitFor { "Attendance" in screenTexts(again) }
        assertTrue("logged in: ${screenTexts(again)}", "Attendance" in screenTexts(again))
    }

    @Test
    fun aCancelledPromptStaysOnLoginAndKeepsTheOffer() {
        val again = enrolAndStartAgain()
        tap(again, "Biometric login") { BiometricSensor.prompting }
        BiometricSensor.cancel()
        // The condition never holds, so this call only lets the time limit pass. That gives a
        // wrong unlock time to reach home before the checks.
        waitFor(3_000) { false }
        assertFalse("Attendance" in screenTexts(again))
        assertTrue("still offered: ${screenTexts(again)}", "Biometric login" in screenTexts(again))
    }

    @Test
    fun theProfileSwitchChecksThePasswordBeforeEnrollingAndSwitchesOff() {
        val activity = startMainActivity(biometric = true)
        typeInto(activity, 0, "0912345678")
        typeInto(activity, 1, "password1")
        tap(activity, "Log in") { BiometricSensor.prompting }
        // The offer at login is declined.
        BiometricSensor.cancel()
        goHome(activity)
        val container = (activity.application as Application).container
        // The Backend's auth is cast to BiometricPlatform, and hasKey with the username tells
        // whether that user is enrolled.
        val sensor = container.resolve<Backend>(Backend::class).auth as BiometricPlatform
        // hasKey suspends, so runBlocking wraps it. Each call reads the current state again.
        fun enrolled() = runBlocking { sensor.hasKey("0912345678") }
        assertFalse(enrolled())

        tap(activity, "Profile") { "Biometric login" in screenTexts(activity) }
        tap(activity, "Biometric login") { "Password" in screenTexts(activity) }
        // fieldWith finds the field by its label, not by index as on the login screen.
        typeInto(activity, fieldWith(activity, "Password"), "password1")
        // Confirming the password has to lead to the sensor prompt before any key is stored.
        tap(activity, "Confirm") { BiometricSensor.prompting }
        BiometricSensor.touch()
        // Once enrolled, the profile is back.
        waitFor { enrolled() && "Sara Karimi" in screenTexts(activity) }
        assertTrue(enrolled())

        // Turning the switch off needs no prompt. The tap only waits until the key is gone.
        tap(activity, "Biometric login") { !enrolled() }
        assertFalse(enrolled())
    }
}
