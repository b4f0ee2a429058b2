package app.call

import ir.renvaro.hamahangg.goHome
import ir.renvaro.hamahangg.hangUpFromNotification
import ir.renvaro.hamahangg.postedNotifications
import ir.renvaro.hamahangg.runStartedServices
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

/** Join the running meeting: its room's participants, the microphone, and the ongoing-call notification's hang-up. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class CallJobTest {
    private val join = "s629966506282623"

    @Test
    fun joinShowsTheRoomAndHangUpEndsIt() {
        val activity = startMainActivity()
        typeInto(activity, 0, "0912345678")
        typeInto(activity, 1, "password1")
        tap(activity, "Log in") { "Log in" !in screenTexts(activity) }
        goHome(activity)
        tap(activity, "Meetings") { join in screenTexts(activity) }
        tap(activity, join) { "Microphone" in screenTexts(activity) }
        tap(activity, join) { "Mina Rahimi" in screenTexts(activity) }
        // The meeting starts with the microphone on and the camera off; the seed's others as the call server reports them.
        val texts = screenTexts(activity)
        assertTrue(texts.toString(), listOf("Sara Karimi 🎤", "Reza Ahmadi 🎤 📷", "Mina Rahimi").all { it in texts })
        tap(activity, "Microphone") { "Sara Karimi" in screenTexts(activity) }

        // While the call runs, the ongoing-call service posts its notification.
        assertEquals(listOf("VideoConferenceForegroundService"), runStartedServices())
        assertEquals(1, postedNotifications().size)
        hangUpFromNotification()
        waitFor { "Mina Rahimi" !in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), "Microphone" in screenTexts(activity) && "Daily stand-up" in screenTexts(activity))
    }
}
