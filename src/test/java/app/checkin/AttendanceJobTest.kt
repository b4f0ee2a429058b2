/*
 * Drives the attendance screen of a logged-in user under Robolectric, starting from home and using
 * the seeded workplace that checks only location. attendanceAt does the setup all three tests
 * share: it sets DeviceLocation first, logs in, opens Attendance, and selects "Branch office".
 * Each test then taps Check in and reads the result from the latest toast and the screen texts.
 * The first test also finds the map and checks its markers and camera. The last test redirects
 * System.out while it runs, so it can read the line printed for the check-in request.
 */
package app.checkin

import ir.renvaro.hamahangg.DeviceLocation
import ir.renvaro.hamahangg.enabled
import ir.renvaro.hamahangg.goHome
import ir.renvaro.hamahangg.screenTexts
import ir.renvaro.hamahangg.startMainActivity
import ir.renvaro.hamahangg.tap
import ir.renvaro.hamahangg.typeInto
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** Attendance from home's card: the seed's location-only workplace, checked in and out through the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class AttendanceJobTest {

    /**
     * The location text goes straight to DeviceLocation.set, either as "latitude,longitude" or
     * with ",mock" added. Fields 0 and 1 are the login's username and password. The Log in tap
     * waits until "Log in" is gone from the screen.
     */
    private fun attendanceAt(location: String) = startMainActivity().also {
        DeviceLocation.set(location)
        typeInto(it, 0, "0912345678")
        typeInto(it, 1, "password1")
        tap(it, "Log in") { "Log in" !in screenTexts(it) }
        goHome(it)
        // Waiting for "Branch office" covers the workplace list arriving after the screen opens.
        // The selection tap right after it waits on nothing.
        tap(it, "Attendance") { "Branch office" in screenTexts(it) }
        tap(it, "Branch office") { true }
    }

    @Test
    fun checkInThenCheckOutFromInsideTheArea() {
        // The point is 0.0001 degrees from the workplace centre 35.76, 51.41 on each axis, which
        // the camera assertion below expects.
        val activity = attendanceAt("35.7601,51.4101")
        // The map marks each workplace (once when the list came, again on the selection) and shows the selected one.
        val map = mapInside(activity.window.decorView)!!
        // By the comment above, each workplace is marked twice. If the selection stopped adding
        // markers, this count would halve.
        assertEquals(8, map.markers.size)
        assertEquals(LatLng(35.76, 51.41), map.cameraPosition.target)
        // A delta of 0.0 demands exactly zoom 14.
        assertEquals(14.0, map.cameraPosition.zoom, 0.0)
        // The wait needs both the new label and an enabled button, so a request still in flight
        // does not end the wait early.
        tap(activity, "Check in") { "Check out" in screenTexts(activity) && enabled(activity, "Check out") }
        assertEquals("Checked in", ShadowToast.getTextOfLatestToast())
        // The first argument is the failure message, so a failed assertion prints every text that
        // was showing.
        assertTrue(screenTexts(activity).toString(), "Checked in" in screenTexts(activity))

        tap(activity, "Check out") { "Check in" in screenTexts(activity) && enabled(activity, "Check in") }
        assertEquals("Checked out", ShadowToast.getTextOfLatestToast())
        assertTrue(screenTexts(activity).toString(), "Checked out" in screenTexts(activity))
    }

    /**
     * Searches depth-first and returns the first MapView's map. Idling the main looper lets a
     * posted getMapAsync callback run before found is read; without it, found could still be null.
     */
    private fun mapInside(view: View): MapLibreMap? = when (view) {
        is MapView -> { var found: MapLibreMap? = null; view.getMapAsync { found = it }; shadowOf(Looper.getMainLooper()).idle(); found }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { mapInside(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun outsideTheAreaShowsTheServersMessageAndTheStateStays() {
        // This point lies 0.06 degrees of latitude (35.76 − 35.70) south of the workplace centre.
        val activity = attendanceAt("35.7000,51.4000")
        tap(activity, "Check in") { ShadowToast.getLatestToast() != null }
        // Only the "You are " prefix is compared, so the rest of the server's wording is not fixed
        // by this test.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("You are "))
        // The refusal must leave the button on "Check in" and show no "Checked in" status.
        assertTrue(screenTexts(activity).toString(), "Check in" in screenTexts(activity) && "Checked in" !in screenTexts(activity))
    }

    @Test
    fun aMockedFixIsNotSentButTheCellsAndWifiAre() {
        // While redirected, output goes only into this buffer. The second argument, true, turns on
        // autoflush, so printed lines reach the buffer at once.
        val printed = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(printed, true))
        try {
            // The third part, "mock", marks the location fix as mocked.
            val activity = attendanceAt("35.7601,51.4101,mock")
            tap(activity, "Check in") { ShadowToast.getLatestToast() != null }
            assertEquals("No position was sent", ShadowToast.getTextOfLatestToast())
        } finally {
            System.setOut(out)
        }
        // The printed request carries null for both coordinates but still counts 1 cell and 1
        // Wi-Fi access point.
        assertTrue(printed.toString(), "null,null, 1 cells, 1 Wi-Fi access points" in printed.toString())
    }
}
