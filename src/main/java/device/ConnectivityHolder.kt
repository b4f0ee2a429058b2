package device

import android.net.ConnectivityManager

/** Holds the system ConnectivityManager that network callbacks are registered with. */
class ConnectivityHolder(val connectivityManager: ConnectivityManager)
