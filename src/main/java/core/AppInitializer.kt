package core

import android.content.Context

/**
 * The first step of Application.onCreate, run before the native check and before the
 * AppContainer is built. Its callers show only the call; no work of its own is known, so it
 * runs none.
 */
object AppInitializer {
    @JvmStatic
    fun initialize(context: Context) {
    }
}
