/*
 * Scans for Wi-Fi networks for the application. The Application constructor keeps the application
 * in target and registers WifiStateReceiver.instance for one broadcast action, and the permission
 * check later reads that application back. scanNetworks starts a scan, may wait on
 * WifiStateReceiver.enabledState, then maps the manager's scan results into WifiHotspotInfo
 * records. The other constructor leaves target null, and unregister treats target as an animator
 * duration-scale listener, so which members work depends on the constructor used.
 */
package wifi

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Build

import androidx.core.content.ContextCompat as PermissionChecks

import strings.StringDecoder

import hotspot.PermissionResult
import app.core6.PolicyListener
import app.core6.WifiHotspotInfo
import app.core6.WifiStateReceiver

import ir.renvaro.hamahangg.Application
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runInterruptible

import kotlinx.coroutines.sync.Mutex as CoroutineMutex

import android.animation.ValueAnimator.DurationScaleChangeListener as AnimatorScaleListener

class WifiScanner : PolicyListener {

    // Holds either the application or a duration scale listener, depending on the constructor used.
    @JvmField var target: Any? = null
    /**
     * Holds a new coroutine Mutex when built from an Application, otherwise whatever object the
     * caller passes.
     */
    @JvmField val helper: Any

    constructor(
        helper: Any
    ) {
        this.helper = helper
    }

    constructor(
        application: Application
    ) {
        this.target = application
        helper = CoroutineMutex()
        application.registerReceiver(
            WifiStateReceiver.instance,
            IntentFilter().apply {
                addAction(StringDecoder.decode(-1163495933726335L))
            }
        )
    }

    val permissionStatus: PermissionResult
        get() {
            val application = target as Application
            // Both checks compare against 0, PackageManager.PERMISSION_GRANTED; the second
            // permission is only checked on API 33 and above and counts as granted on older
            // versions.
            val basePermissionGranted =
                PermissionChecks.checkSelfPermission(application, StringDecoder.decode(-1163624782745215L)) == 0
            val newerPermissionGranted = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                PermissionChecks.checkSelfPermission(application, StringDecoder.decode(-1163796581437055L)) == 0
            return if (basePermissionGranted && newerPermissionGranted) {
                PermissionResult.Available
            } else {
                PermissionResult.NotPermitted
            }
        }

    fun unregister(): Boolean {
        // target must hold a duration-scale listener here; it is cleared whether or not removal
        // succeeded, and the platform's result is returned.
        val removed = ValueAnimator.unregisterDurationScaleChangeListener(target as AnimatorScaleListener)
        target = null
        return removed
    }

    /**
     * The scan of [app.core6.WifiScanTask] (MultiTaskCoroutine kind 23): starts a scan and, when it
     * started, waits until the results broadcast says they are new; then reads them. A failure
     * gives an empty list; cancellation is rethrown.
     */
    @Suppress("DEPRECATION")
    suspend fun scanNetworks(manager: WifiManager): List<WifiHotspotInfo> = try {
        // runInterruptible runs the blocking startScan so cancellation can interrupt it; if the
        // scan did not start, results are read at once without waiting and may come from an
        // earlier scan.
        if (runInterruptible { manager.startScan() }) WifiStateReceiver.enabledState.first { it == true }
        mapScanResults(manager)
    } catch (error: Exception) {
        // CancellationException is rethrown so coroutine cancellation still propagates; any other
        // failure, such as a SecurityException from reading results, becomes an empty list.
        if (error is CancellationException) throw error
        emptyList()
    }

    @SuppressLint("MissingPermission")
    fun mapScanResults(
        manager: WifiManager
    ) = manager.scanResults.map { scanResult ->
        WifiHotspotInfo(
            ssid = when {
                // On API 33 and above the SSID comes from the raw WifiSsid bytes decoded as UTF-8,
                // with malformed bytes becoming replacement characters; older versions use the
                // SSID string, and a null SSID falls back to a fixed decoded string.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    scanResult.wifiSsid?.bytes?.decodeToString() ?: StringDecoder.decode(-1164049984507519L)
                }
                else -> scanResult.SSID?.let { it.encodeToByteArray().decodeToString() }
                    ?: StringDecoder.decode(-1164054279474815L)
            },
            bSsid = scanResult.BSSID,
            mldMacAddress = when {
                // apMldMacAddress exists from API 34 and wifiStandard from API 30; older devices
                // get null for these fields.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                    scanResult.apMldMacAddress?.toString()
                }
                else -> null
            },
            capabilities = scanResult.capabilities,
            standard = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> scanResult.wifiStandard.toString()
                else -> null
            },
            channelWidth = scanResult.channelWidth,
            centerFreq0 = scanResult.centerFreq0,
            centerFreq1 = scanResult.centerFreq1,
            level = scanResult.level,
            freq = scanResult.frequency,
            timestamp = scanResult.timestamp
        )
    }
}
