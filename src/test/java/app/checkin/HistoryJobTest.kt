/*
 * Tests the attendance history screen. history() logs in, opens Attendance, taps "See history",
 * and waits until a record ending in "Evening 7" shows. One test scrolls to the end of the list to
 * load the next page and checks that records stay newest first. The other applies the Type filter
 * for "Checked out" and then clears it through the filter chip's ✕.
 */
package app.checkin

import ir.renvaro.hamahangg.goHome
import ir.renvaro.hamahangg.screenTexts
import ir.renvaro.hamahangg.scrollBy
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
        // The list shows what fits; scrolling to its end shows the next page's records
        scrollBy(activity, 5000f)
        waitFor { screenTexts(activity).any { it.endsWith("Morning 1") } }
        val texts = screenTexts(activity)
        assertTrue(texts.toString(), texts.any { it.endsWith("Morning 1") })
        // indexOfFirst gives screen order, so a smaller index for "Evening 2" means it shows above
        // the older "Morning 1".
        assertTrue(texts.toString(), texts.indexOfFirst { it.endsWith("Evening 2") } < texts.indexOfFirst { it.endsWith("Morning 1") })
    }

    @Test
    fun theTypeFilterKeepsItsRecordsAndItsChipClearsIt() {
        val activity = history()
        tap(activity, "Type") { "Apply" in screenTexts(activity) }
        tap(activity, "Checked out") { true }
        // The wait needs both the ✕ chip and a matching record, so it does not stop while the old
        // list is still showing.
        tap(activity, "Apply") { screenTexts(activity).let { "✕" in it && it.any { t -> t.endsWith("Evening 1") } } }
        val texts = screenTexts(activity)
        assertTrue(texts.toString(), texts.any { it.endsWith("Evening 1") })
        // No text starting with "In " may remain once only check-outs are kept.
        assertFalse(texts.toString(), texts.any { it.startsWith("In ") })
        // Clearing the chip has to bring back "Morning 7", a record the filter had hidden.
        tap(activity, "✕") { screenTexts(activity).any { it.endsWith("Morning 7") } }
    }
}
