// Plain stand-in for MapLibre's org.maplibre.android.MapLibre: the real SDK loads a native map
// renderer that can't run on the JVM. Only getInstance(Context), which AppContainer calls, is here;
// it keeps the application context and does nothing else.
package org.maplibre.android

import android.content.Context

class MapLibre private constructor(val context: Context) {

    companion object {
        private var instance: MapLibre? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): MapLibre =
            instance ?: MapLibre(context.applicationContext ?: context).also { instance = it }
    }
}
