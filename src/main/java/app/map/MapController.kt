/*
 * Holds the map and its view once they are published in `mapState`. Each suspend method first
 * waits for a non-null pair and then acts on the map. Style-dependent setup runs immediately when
 * the style is fully loaded, and otherwise is handed to `getStyle` to run later. Camera moves
 * suspend the caller until the animation finishes or is cancelled, through ResumeOnEnd.
 */
package app.map

import strings.StringDecoder
import androidx.compose.runtime.mutableFloatStateOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapLibreMap as s_2
import org.maplibre.android.maps.MapView as a0_2

class MapController {
    /**
     * Stays null until the map is ready, and every suspend method below blocks on the first
     * non-null value.
     */
    public val mapState = MutableStateFlow<Pair<s_2, a0_2>?>(null)
    public val pendingActions = ArrayList<Any?>()
    public val pendingListeners = ArrayList<Any?>()
    public val zoom = mutableFloatStateOf(-1f)

    public suspend fun addMapAction(zoomSpeed: MarkerType, place: LatLng2) {
        // Destructures into the map and its view, and the view is passed on to the style callback.
        val (maplibre1, maplibre2) = mapState.first { it != null }!!
        val callback = MapActionOne(this, maplibre2, place, zoomSpeed)
        // Run at once if the style is fully loaded, otherwise queue until it is.
        val style = maplibre1.style
        if (style != null && style.isFullyLoaded) {
            callback.onStyleLoaded(style)
        } else {
            maplibre1.getStyle(callback)
        }
    }

    public suspend fun registerMapListener() {
        val td1 = mapState.first { it != null }!!.first
        val mapListener = MapListenerOne(this)
        val j = td1.style
        if (j != null && j.isFullyLoaded) {
            mapListener.onStyleLoaded(j)
        } else {
            td1.getStyle(mapListener)
        }
    }

    public suspend fun animateCamera(latLong: LatLng2, zoom: Float, padding: Boolean) {
        val maplibre = mapState.first { it != null }!!.first
        // Suspends until one of the two ResumeOnEnd callbacks resumes it, so a cancelled animation
        // still releases the caller.
        suspendCoroutine<Unit> { continuation ->
            val target = LatLng(latLong.lat, latLong.lng)
            // Bearing and tilt stay as they are (-1).
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(target, zoom.toDouble())
            maplibre.animateCamera(cameraUpdate, ResumeOnEnd(continuation))
        }
    }

    public suspend fun resetBearing() {
        val maplibre = mapState.first { it != null }!!.first
        suspendCoroutine<Unit> { continuation ->
            maplibre.animateCamera(CameraUpdateFactory.bearingTo(0.0), ResumeOnEnd(continuation))
        }
    }

    public suspend fun resetTilt() {
        val maplibre = mapState.first { it != null }!!.first
        suspendCoroutine<Unit> { continuation ->
            maplibre.animateCamera(CameraUpdateFactory.tiltTo(0.0), ResumeOnEnd(continuation))
        }
    }

    private companion object {
        init {
            StringDecoder.decode(-1309524821790335L)
            StringDecoder.decode(-1309563476495999L)
        }
    }
}

/** Resumes the caller when the camera update ends, finished or cancelled. */
private class ResumeOnEnd(private val continuation: Continuation<Unit>) : MapLibreMap.CancelableCallback {
    /**
     * Both outcomes resume the caller in the same way, so a cancelled move cannot be told apart
     * from one that finished.
     */
    override fun onCancel() = continuation.resume(Unit)
    override fun onFinish() = continuation.resume(Unit)
}
