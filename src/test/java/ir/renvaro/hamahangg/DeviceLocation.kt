package ir.renvaro.hamahangg

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import strings.StringDecoder

/**
 * The device's location (Robolectric's LocationManager shadow), as the start option
 * `-Dstart.location`, the step `location:` and the tests set it: `LAT,LNG` a GPS fix there,
 * `LAT,LNG,mock` a mocked fix, `off` location switched off. It grants the location permission under
 * Android's names and the app's (a hidden string, so its token), and tells the app the setting
 * changed with the broadcast it listens for (also under its token).
 */
object DeviceLocation {
    fun set(spec: String) {
        if (spec.isBlank()) return
        val app = RuntimeEnvironment.getApplication()
        Shadows.shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, StringDecoder.decode(-1099754324086399L),
        )
        val manager = app.getSystemService(LocationManager::class.java)!!
        Shadows.shadowOf(manager).setLocationEnabled(spec != "off")
        if (spec != "off") {
            val parts = spec.split(',').map { it.trim() }
            Shadows.shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = parts[0].toDouble()
                longitude = parts[1].toDouble()
                accuracy = 10f
                time = System.currentTimeMillis()
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                isMock = parts.getOrNull(2) == "mock"
            })
        }
        app.sendBroadcast(Intent(StringDecoder.decode(-1101699944271487L)))
    }
}
