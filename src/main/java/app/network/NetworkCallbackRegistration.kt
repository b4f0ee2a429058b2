/*
 * Guards the unregistering of a ConnectivityManager network callback behind Closeable. Both
 * methods lock the instance and share two flags. registered starts false, so unregister acts only
 * after that flag has been set true. close marks the object closed, and after that both methods
 * return at once.
 */
package app.network

import android.net.ConnectivityManager
import device.ConnectivityHolder
import java.io.Closeable
import java.util.concurrent.atomic.AtomicBoolean
import logging.LogLevel
import logging.LogSettings
import logging.Logger

class NetworkCallbackRegistration(
    val networkCallback: ConnectivityManager.NetworkCallback,
    val connectivity: ConnectivityHolder
) : Closeable {
    
    val registered = AtomicBoolean(false)
    
    val closed = AtomicBoolean(false)
    
    @Synchronized
    fun unregister() {
        if (closed.get()) return
        
        // Clearing the flag before the system call makes a repeated unregister skip the call.
        if (registered.compareAndSet(true, false)) {
            try {
                (connectivity.connectivityManager as ConnectivityManager).unregisterNetworkCallback(
                    networkCallback
                )
            } catch (e: IllegalArgumentException) {
                // When unregisterNetworkCallback throws IllegalArgumentException, the exception is
                // logged as a warning rather than rethrown, and registered stays false.
                val level = LogLevel.WARN
                if (level >= LogSettings.minLevel) {
                    Logger.log(level, null, "NetworkCallback was unregistered multiple times?")
                }
            }
        }
    }
    
    @Synchronized
    override fun close() {
        if (closed.get()) return
        
        if (registered.get()) {
            unregister()
        }
        
        closed.set(true)
    }
}
