package app.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.core6.LocationStatusImpl

/**
 * Broadcast receiver the app registers for system state changes; [kind] says what it watches.
 * Kind 4, the one registered by [LocationStatusImpl], re-reads whether location is enabled on
 * each broadcast and publishes it to the status's flow.
 */
class StateChangeReceiver(val kind: Int, val target: Any) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val status = target as LocationStatusImpl
        status.locationEnabledState.value = status.isLocationEnabled()
    }
}
