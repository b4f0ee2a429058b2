package app.prejoin

import ir.renvaro.hamahangg.goHome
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

/** The Meetings card: the stand-in's running and upcoming meetings, and Join on the running one opens the pre-join. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class MeetingsJobTest {
    private val join = "s629966506282623"

    @Test
    fun theListShowsTheMeetingsAndJoinOpensThePrejoin() {
        val activity = startMainActivity()
        typeInto(activity, 0, "0912345678")
        typeInto(activity, 1, "password1")
        tap(activity, "Log in") { "Log in" !in screenTexts(activity) }
        goHome(activity)

        // The card is live: a meeting is running.
        waitFor { "s996679403949695" in screenTexts(activity) }
        tap(activity, "Meetings") { "Planning" in screenTexts(activity) }
        val texts = screenTexts(activity)
        assertTrue(texts.toString(), "Daily stand-up" in texts)
        // Only the running meeting may be joined.
        assertEquals(texts.toString(), 1, texts.count { it == join })

        tap(activity, join) { "Microphone" in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), "Daily stand-up" in screenTexts(activity) && "Planning" !in screenTexts(activity))
    }
}
