package ir.renvaro.hamahangg

import android.Manifest
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.SystemClock
import android.telephony.TelephonyManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.CellIdentityLteBuilder
import org.robolectric.shadows.CellInfoLteBuilder
import org.robolectric.shadows.CellSignalStrengthLteBuilder
import org.robolectric.shadows.WifiScanResultBuilder
import strings.StringDecoder

/**
 * The device's location (Robolectric's LocationManager shadow), as the start option
 * `-Dstart.location`, the step `location:` and the tests set it: `LAT,LNG` a GPS fix there,
 * `LAT,LNG,mock` a mocked fix, `off` location switched off. It grants the location permission under
 * Android's names and the app's (a hidden string, so its token), and tells the app the setting
 * changed with the broadcast it listens for (also under its token). The phone sees one LTE cell and
 * one Wi-Fi access point there ([radio]).
 */
object DeviceLocation {
    private var scanning: Application? = null

    fun set(spec: String) {
        if (spec.isBlank()) return
        val app = RuntimeEnvironment.getApplication()
        radio(app)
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

    /**
     * The cells and the Wi-Fi scan (Robolectric's shadows), the telephony feature and the cell and
     * Wi-Fi permissions (Android's names and the app's tokens). Robolectric's scan ends with Android's
     * scan-results broadcast; the app listens under its token, so it gets it there, saying the results
     * are new (the extra's token), as on a phone.
     */
    private fun radio(app: Application) {
        Shadows.shadowOf(app).grantPermissions(
            Manifest.permission.NEARBY_WIFI_DEVICES, StringDecoder.decode(-1119622842797695L),
            StringDecoder.decode(-1163624782745215L), StringDecoder.decode(-1163796581437055L),
        )
        Shadows.shadowOf(app.packageManager).setSystemFeature(StringDecoder.decode(-1119335079988863L), true)
        val cell = CellInfoLteBuilder.newBuilder().setRegistered(true).setTimeStampNanos(SystemClock.elapsedRealtimeNanos())
            .setCellIdentity(CellIdentityLteBuilder.newBuilder().setMcc("432").setMnc("11").setCi(21001).setPci(7).setTac(3101).build())
            .setCellSignalStrength(CellSignalStrengthLteBuilder.newBuilder().setRssi(-70).setRsrp(-95).setRsrq(-10).setRssnr(12).build())
            .build()
        Shadows.shadowOf(app.getSystemService(TelephonyManager::class.java)).run {
            setAllCellInfo(listOf(cell))
            setCallbackCellInfos(listOf(cell))
        }
        Shadows.shadowOf(app.getSystemService(WifiManager::class.java)).setScanResults(listOf(
            WifiScanResultBuilder().setSsid("\"Office\"").setBssid("02:00:00:00:01:01").setRssi(-55).setFrequency(5180)
                .setCapabilities("[WPA2-PSK-CCMP][ESS]").build(),
        ))
        if (scanning === app) return
        scanning = app
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                context.sendBroadcast(Intent(StringDecoder.decode(-1163495933726335L)).putExtra(StringDecoder.decode(-1162778674187903L), true))
            }
        }, IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION), Context.RECEIVER_EXPORTED)
    }
}
