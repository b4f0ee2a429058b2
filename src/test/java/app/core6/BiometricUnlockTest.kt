package app.core6

import ir.renvaro.hamahangg.BiometricSensor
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
        val first = startMainActivity(biometric = true)
        typeInto(first, 0, "0912345678")
        typeInto(first, 1, "password1")
        tap(first, "Log in") { BiometricSensor.prompting }
        BiometricSensor.touch()
        goHome(first)
        first.finish()
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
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
        waitFor(3_000) { false }
        assertFalse("Attendance" in screenTexts(again))
        assertTrue("still offered: ${screenTexts(again)}", "Biometric login" in screenTexts(again))
    }
}
