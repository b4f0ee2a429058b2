package app.layout

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import org.maplibre.android.maps.MapLibreMap

/** What an effect undoes when it leaves (written from its callers). Kind 12: the camera-idle listener [first] leaves the map held in [second]. */
class DisposeAction(private val kind: Int, private val first: Any, private val second: Any) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            12 -> ((second as MutableState<*>).value as MapLibreMap?)?.removeOnCameraIdleListener(first as MapLibreMap.OnCameraIdleListener)
            else -> throw IllegalStateException()
        }
    }
}
