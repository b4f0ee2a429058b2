package app.core6

import android.content.IntentFilter
import android.location.LocationManager
import android.os.Build
import app.receivers.StateChangeReceiver
import ir.renvaro.hamahangg.Application
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * [StatusListener] that reports whether location is enabled, using [LocationManager].
 *
 * A receiver is registered on [app] at construction time.
 *
 * @param app the [Application] used to query [LocationManager]
 */
class LocationStatusImpl(val app: Application) : StatusListener {
    val locationEnabledState: MutableStateFlow<Boolean>
    val locationState: MutableStateFlow<Boolean>

    init {
        // The current value is read before the receiver is registered, so the flow starts with the
        // live setting.
        val initial = isLocationEnabled()
        locationEnabledState = MutableStateFlow(initial)

        val locationMonitor = StateChangeReceiver(4, this)

        val intentFilter = IntentFilter().apply {
            addAction(strings.StringDecoder.decode(-1101699944271487L))
            addAction(strings.StringDecoder.decode(-1101850268126847L))
        }
        app.registerReceiver(locationMonitor, intentFilter)

        // Both properties expose the same flow instance, so they always agree.
        locationState = locationEnabledState
    }

    fun isLocationEnabled(): Boolean {
        // The !! throws if no LocationManager is returned.
        val lm = app.getSystemService(LocationManager::class.java)!!
        // Below API 28, any enabled provider other than the passive one counts as location being on.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) lm.isLocationEnabled
        else lm.getProviders(true).any { it != LocationManager.PASSIVE_PROVIDER }
    }
}
