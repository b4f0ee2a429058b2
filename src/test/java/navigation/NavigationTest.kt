package navigation

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.model.BulletinDetails
import ir.renvaro.hamahangg.screenTexts
import ir.renvaro.hamahangg.startMainActivity
import ir.renvaro.hamahangg.tap
import ir.renvaro.hamahangg.typeInto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The app's navigation graph after a login: home, another route opened by the navigator, and back. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class NavigationTest {

    @Test
    fun aLoginOpensHomeAndBackReturnsFromAnotherRoute() {
        val activity = startMainActivity()
        typeInto(activity, 0, "0912345678")
        typeInto(activity, 1, "password1")
        tap(activity, "Log in") { "Attendance" in screenTexts(activity) }
        val navigator = ViewModelProvider(activity)[Environment::class]
        assertEquals(1, navigator.entries.size)

        navigator.push(BulletinDetails(7))
        idle()
        assertFalse("Attendance" in screenTexts(activity))

        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(1, navigator.entries.size)
        assertTrue("home again: ${screenTexts(activity)}", "Attendance" in screenTexts(activity))
    }

    private fun idle() {
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
    }
}
