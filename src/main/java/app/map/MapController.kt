package app.map

import strings.StringDecoder
import app.attendance.ZoomState
import mapcamera.StepUpdate
import mapcamera.ZoomUpdate
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.a0_2
import org.maplibre.android.maps.s_2
import app.core5.TaggedDelegate

/**
 * Holds the map pair once it exists; every suspend method below waits until it is set.
 */
class MapController {
    public val mapState = MutableStateFlow<Pair<s_2, a0_2>?>(null)
    public val pendingActions = ArrayList<Any?>()
    public val pendingListeners = ArrayList<Any?>()
    public val zoom = ZoomState(-1f)

    public suspend fun addMapAction(zoomSpeed: MarkerType, place: LatLng2) {
        // Suspends until the pair is non-null; the !! cannot throw because first returns only a
        // value that passed the check.
        val (maplibre1, maplibre2) = mapState.first { it != null }!!
        val callback = MapActionOne(this, maplibre2, place, zoomSpeed)
        // Run at once if the style is fully loaded, otherwise queue until it is.
        val style = maplibre1.j
        if (style != null && style.f) {
            callback.a(style)
        } else {
            maplibre1.f.add(callback)
        }
    }

    public suspend fun registerMapListener() {
        val td1 = mapState.first { it != null }!!.first
        val mapListener = MapListenerOne(this)
        val j = td1.j
        // Same rule as addMapAction: attach now if the style is fully loaded, otherwise queue the
        // listener on the map.
        if (j != null && j.f) {
            mapListener.a(j)
        } else {
            td1.f.add(mapListener)
        }
    }

    public suspend fun animateCamera(latLong: LatLng2, zoom: Float, padding: Boolean) {
        val maplibre = mapState.first { it != null }!!.first
        // The caller stays suspended until the callback wrapped in TaggedDelegate resumes it; if
        // that never happens, this call never returns.
        suspendCoroutine<Unit> { continuation ->
            val target = LatLng(latLong.latitude, latLong.longitude)
            val position = CameraPosition(target, zoom.toDouble(), -1.0, -1.0, null)
            val cameraUpdate = ZoomUpdate(position.target, position.bearing, position.tilt, position.zoom, position.padding)
            maplibre.a(cameraUpdate, TaggedDelegate(18, continuation))
        }
    }

    /**
     * Waits for the map like the other methods, and returns only after the camera update reports
     * back.
     */
    public suspend fun resetBearing() {
        val maplibre = mapState.first { it != null }!!.first
        suspendCoroutine<Unit> { continuation ->
            maplibre.a(StepUpdate(0), TaggedDelegate(18, continuation))
        }
    }

    public suspend fun resetTilt() {
        val maplibre = mapState.first { it != null }!!.first
        suspendCoroutine<Unit> { continuation ->
            maplibre.a(StepUpdate(1), TaggedDelegate(18, continuation))
        }
    }

    private companion object {
        /**
         * The decoded values are discarded; only the calls themselves run when the companion is
         * loaded.
         */
        init {
            StringDecoder.decode(-1309524821790335L)
            StringDecoder.decode(-1309563476495999L)
        }
    }
}
