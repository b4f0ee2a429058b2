/*
 * Tests the announcements reached from the home card. announcements() logs in and opens the list,
 * waiting for "Parking". The tests cover the list order and read marks, the "Only unread" filter
 * and the home count, and an attachment's download, open and share intents. They also cover a
 * missing file, and the case where no app can handle the file.
 */
package app.ui

import android.content.Intent
import ir.renvaro.hamahangg.goHome
import ir.renvaro.hamahangg.screenTexts
import ir.renvaro.hamahangg.startMainActivity
import ir.renvaro.hamahangg.tap
import ir.renvaro.hamahangg.typeInto
import ir.renvaro.hamahangg.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The announcements from home: list, details with read mark, and an attachment's download. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class BulletinJobTest {

    private fun announcements() = startMainActivity().also {
        typeInto(it, 0, "0912345678")
        typeInto(it, 1, "password1")
        tap(it, "Log in") { "Log in" !in screenTexts(it) }
        goHome(it)
        // Waiting for "Parking" means the list's first page has arrived.
        tap(it, "Announcements") { "Parking" in screenTexts(it) }
    }

    @Test
    fun theListOpensAnAnnouncementWhichTurnsReadAndHomesCountDrops() {
        val activity = announcements()
        // Newest first; the mandatory one was read when confirmed.
        val texts = screenTexts(activity)
        // Positions 4 to 7 hold the newest announcement's title, its date and its read state, then
        // the next title. Any change in what shows above the list moves these positions.
        assertEquals(texts.toString(), listOf("Parking", "2026-12-12", "Unread", "Team lunch"), texts.subList(4, 8))
        // Per the comment above, the mandatory announcement is already read, so a "Read" mark is
        // expected.
        assertTrue(texts.toString(), "Read" in texts)

        tap(activity, "Parking") { "The north lot is closed this week." in screenTexts(activity) }
        activity.onBackPressedDispatcher.onBackPressed()
        // Index 6 is where "Unread" stood for "Parking" before it was opened. Another item stays
        // "Unread", so the filter below still has something to show.
        waitFor { screenTexts(activity).let { "Parking" in it && "Unread" in it && it[6] == "Read" } }
        // With "Only unread" on, the opened "Parking" must be gone and "Team lunch" kept.
        tap(activity, "Only unread") { "Parking" !in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), "Team lunch" in screenTexts(activity))

        activity.onBackPressedDispatcher.onBackPressed()
        // The unread count on home drops to 1 once "Parking" has been read.
        waitFor { "1" in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), "1" in screenTexts(activity))
    }

    @Test
    fun anAttachmentDownloadsAndIsHandedToAnotherApp() {
        val activity = announcements()
        tap(activity, "New attendance rules") { "guide.pdf" in screenTexts(activity) }
        tap(activity, "guide.pdf") { shadowOf(activity).peekNextStartedActivity() != null }
        val open = shadowOf(activity).nextStartedActivity
        // substringBeforeLast drops the file name from the URI, leaving the provider's authority
        // and its attachments path.
        assertEquals("content://ir.renvaro.hamahangg.provider.file/attachments", open.data.toString().substringBeforeLast('/'))
        assertEquals("application/pdf", open.type)
        // The file name is the URI's last segment, and the file must be in the cache's attachments
        // folder.
        val file = java.io.File(activity.cacheDir, "attachments/" + open.data!!.lastPathSegment)
        // 48213 bytes must have been written in full.
        assertEquals(48213L, file.length())

        tap(activity, "Share") { shadowOf(activity).peekNextStartedActivity() != null }
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        // The untyped Bundle.get is deprecated, hence the suppression.
        @Suppress("DEPRECATION")
        assertEquals(open.data, share.extras!!.get(Intent.EXTRA_STREAM))

        // A file the stand-in doesn't have: the app's own error message (a hidden string) shows.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { "Team lunch" in screenTexts(activity) }
        tap(activity, "Team lunch") { "menu.pdf" in screenTexts(activity) }
        // A tap on a missing file must show the app's own error text and open nothing.
        tap(activity, "menu.pdf") { "s401542965612159" in screenTexts(activity) }
    }

    @Test
    fun withNoAppForTheFileOpenAndShareLeaveTheDetailsShowing() {
        val activity = announcements()
        // With checkActivities on, Robolectric throws ActivityNotFoundException when no activity
        // matches an intent. This test needs that failure.
        shadowOf(activity.application).checkActivities(true)
        tap(activity, "New attendance rules") { "guide.pdf" in screenTexts(activity) }
        tap(activity, "guide.pdf") { "Share" in screenTexts(activity) }
        tap(activity, "Share") { true }
        // Nothing was started, and the details screen with the file must still show.
        assertNull(shadowOf(activity).peekNextStartedActivity())
        assertTrue(screenTexts(activity).toString(), "guide.pdf" in screenTexts(activity))
    }
}
