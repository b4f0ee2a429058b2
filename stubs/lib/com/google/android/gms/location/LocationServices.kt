// Plain stand-in for Play services' com.google.android.gms.location.LocationServices: the served
// SDK's fused location provider talks to Google Play services, which the JVM has not. Only
// getFusedLocationProviderClient(Context), which LocationMockDetector calls, is here: its client
// answers getCurrentLocation and getLastLocation with the device's last known position from
// Android's LocationManager (on Robolectric, the one its shadow was given); other calls throw.
package com.google.android.gms.location

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient {
        val manager = context.getSystemService(LocationManager::class.java)!!
        val type = FusedLocationProviderClient::class.java
        return Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            when (method.name) {
                "getCurrentLocation", "getLastLocation" -> Tasks.forResult(lastKnown(manager))
                "equals" -> proxy === args?.get(0)
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> "FusedLocationProviderClient stand-in"
                else -> throw UnsupportedOperationException(method.name)
            }
        } as FusedLocationProviderClient
    }

    private fun lastKnown(manager: LocationManager): Location? = try {
        manager.getProviders(true).firstNotNullOfOrNull { manager.getLastKnownLocation(it) }
    } catch (e: SecurityException) {
        null
    }
}
