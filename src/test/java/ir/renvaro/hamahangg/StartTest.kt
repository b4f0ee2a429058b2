/*
 * Launches MainActivity under Robolectric and checks the start-up chain. The Application that
 * Robolectric made must be this package's own Application, and its container must hold just the
 * launched activity. The content root must be a ComposeHostView, and the login text must appear
 * once waitFor sees it.
 */
package ir.renvaro.hamahangg

import android.view.ViewGroup
import app.animation.ComposeHostView
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The start: Android creates the manifest's Application, then MainActivity, which shows the login screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class StartTest {

    @Test
    fun mainActivityStartsWithTheRealApplicationAndShowsTheLoginScreen() {
        val activity = startMainActivity()
        val app = RuntimeEnvironment.getApplication()
        assertTrue("application is ${app.javaClass}", app is Application)
        // single() throws unless the container has exactly one instance key, so a leftover or
        // second registration also fails the test.
        assertSame(activity, (app as Application).container.instances.keys.single())
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        assertTrue("content is $content", content is ComposeHostView)
        // The first frame may still be due.
        waitFor { "Log in" in screenTexts(activity) }
        val texts = screenTexts(activity)
        assertTrue("texts on screen: $texts", "Log in" in texts)
    }
}
