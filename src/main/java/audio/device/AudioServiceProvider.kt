/*
 * Creates one of three services from the held context, chosen by kind: 0 gives an
 * AudioDeviceManager, 1 the ConnectivityManager system service, and any other value a
 * NetworkMonitor.
 */
package audio.device

import android.content.Context
import android.net.ConnectivityManager
import app.context.ContextHolder
import app.inject.InstanceProvider
import app.network.NetworkMonitor

class AudioServiceProvider(val contextHolder: ContextHolder, val kind: Int) : InstanceProvider {
    public override fun get(): Any {
        when (kind) {
            // Each branch casts the held instance to Context and throws if it is anything else.
            0 -> return AudioDeviceManager(contextHolder.instance as Context)

            1 -> {
                val systemService = (contextHolder.instance as Context)
                    .getSystemService("connectivity")
                return systemService as ConnectivityManager
            }

            else -> return NetworkMonitor(contextHolder.instance as Context)
        }
    }
}
