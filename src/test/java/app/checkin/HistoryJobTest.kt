package app.checkin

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
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The attendance history over the seed's 14 records (pages of 10 from the stand-in). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class HistoryJobTest {

    private fun history() = startMainActivity().also {
        typeInto(it, 0, "0912345678")
        typeInto(it, 1, "password1")
        tap(it, "Log in") { "Log in" !in screenTexts(it) }
        goHome(it)
        tap(it, "Attendance") { "See history" in screenTexts(it) }
        tap(it, "See history") { screenTexts(it).any { t -> t.endsWith("Evening 7") } }
    }

    @Test
    fun pagesPastTheFirstPageNewestFirst() {
        val activity = history()
        val page = { screenTexts(activity).filter { it.endsWith("Evening 7") || it.endsWith("Morning 1") } }
        waitFor { page().size == 2 }
        assertTrue(page().toString(), page()[0].endsWith("Evening 7"))
    }

    @Test
    fun theTypeFilterKeepsItsRecordsAndItsChipClearsIt() {
        val activity = history()
        tap(activity, "Checked out") { "✕ Checked out" in screenTexts(activity) }
        val texts = screenTexts(activity)
        assertTrue(texts.toString(), texts.any { it.endsWith("Evening 1") })
        assertFalse(texts.toString(), texts.any { it.startsWith("In ") })
        tap(activity, "✕ Checked out") { screenTexts(activity).any { it.endsWith("Morning 7") } }
    }
}
