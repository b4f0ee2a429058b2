package device

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.core6.NetworkKind

/** Holds the system ConnectivityManager that network callbacks are registered with. */
class ConnectivityHolder(val connectivityManager: ConnectivityManager) {

    /** The active network's transport; null when there is no active network. */
    fun getUpdateStatus(): NetworkKind? {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return null
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkKind.Wifi
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkKind.Cellular
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkKind.Ethernet
            else -> NetworkKind.Other
        }
    }
}
