package ir.renvaro.hamahangg

import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A push message reaches FirebasePushService through the host's part (see [deliverPush]): with
 * the app in the background the SDK posts its notification; opening the app clears it; with the
 * app in the foreground the message goes to onMessageReceived and nothing is posted.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class PushMessageTest {

    private fun message(id: String) = RemoteMessage(Bundle().apply {
        putString("google.message_id", id)
        putString("from", "1234567890")
        putString("gcm.n.e", "1")
        putString("gcm.n.title", "Meeting at 10")
        putString("gcm.n.body", "Room 2")
        putString("meetingId", "42")
    })

    @Test
    fun aMessageIsPostedInTheBackgroundAndOpeningTheAppClearsIt() {
        reportAppInForeground(false)
        val message = message("m-1")
        assertEquals(mapOf("meetingId" to "42"), message.data)
        deliverPush(message)
        assertEquals(listOf("Meeting at 10: Room 2"), postedNotifications())

        reportAppInForeground(true)
        startMainActivity()
        assertEquals(emptyList<String>(), postedNotifications())

        deliverPush(message("m-2"))
        assertEquals(emptyList<String>(), postedNotifications())
    }
}
