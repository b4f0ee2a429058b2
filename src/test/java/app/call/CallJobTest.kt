package app.call

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import ir.renvaro.hamahangg.goHome
import ir.renvaro.hamahangg.platform.VideoConferenceForegroundService
import ir.renvaro.hamahangg.screenTexts
import ir.renvaro.hamahangg.startMainActivity
import ir.renvaro.hamahangg.tap
import ir.renvaro.hamahangg.typeInto
import ir.renvaro.hamahangg.waitFor
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Join the running meeting: its room's participants, the microphone, and the ongoing-call notification's hang-up. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class CallJobTest {
    private val join = "s629966506282623"

    /** Starts the service the app asked Android to start, as Android does. */
    private fun runStartedService() {
        val intent = shadowOf(RuntimeEnvironment.getApplication() as Application).nextStartedService
        Robolectric.buildService(VideoConferenceForegroundService::class.java, intent).create().startCommand(0, 1)
    }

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

        runStartedService()
        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).getNotification(991199)
        @Suppress("DEPRECATION")
        (notification.extras.getParcelable(Notification.EXTRA_HANG_UP_INTENT) as PendingIntent?)!!.send()
        runStartedService()
        waitFor { "Mina Rahimi" !in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), "Microphone" in screenTexts(activity) && "Daily stand-up" in screenTexts(activity))
    }
}
