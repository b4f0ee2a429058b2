// Plain stand-in for MapLibre's map view and map (MapView, MapLibreMap, Style, UiSettings, Projection):
// the real ones drive the SDK's native renderer, which can't run on the JVM. It draws no tiles: the
// view is a plain background with a dot per marker, north up and flat (bearing and tilt are kept but
// not drawn), in Web Mercator with 512-pixel tiles. The map keeps what the app's calls set: the style
// (loaded once set), the UI settings, the markers and the camera; a camera update moves the camera at
// once, then reports the end and the idle camera. The rest of the SDK (camera updates, camera
// positions, markers' options and markers) is the real one. Only the members the app calls are here.
package org.maplibre.android.maps

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.os.Bundle
import android.widget.FrameLayout
import org.maplibre.android.annotations.Marker
import org.maplibre.android.annotations.MarkerOptions
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.camera.CameraUpdate
import org.maplibre.android.geometry.LatLng
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.tan

class MapView(context: Context) : FrameLayout(context) {
    private val map = MapLibreMap(this)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(200, 40, 40) }

    init {
        setWillNotDraw(false)
        setBackgroundColor(Color.rgb(226, 232, 220))
    }

    /** Hands the map over once the view is ready, after the current message as the SDK does. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        post { callback.onMapReady(map) }
    }

    // The lifecycle the SDK asks its hosts to forward; nothing renders here.
    fun onCreate(savedInstanceState: Bundle?) {}
    fun onStart() {}
    fun onStop() {}
    fun onDestroy() {}

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (marker in map.markers) {
            val point = map.projection.toScreenLocation(marker.position)
            canvas.drawCircle(point.x, point.y, 8 * resources.displayMetrics.density, paint)
        }
    }
}

class MapLibreMap internal constructor(private val view: MapView) {
    interface CancelableCallback {
        fun onCancel()
        fun onFinish()
    }

    fun interface OnCameraIdleListener {
        fun onCameraIdle()
    }

    val uiSettings = UiSettings()
    val projection = Projection(view, this)
    val markers = ArrayList<Marker>()
    var cameraPosition: CameraPosition = CameraPosition.Builder().target(LatLng(0.0, 0.0)).zoom(0.0).build()
        private set
    private var loaded: Style? = null
    private val styleListeners = ArrayList<Style.OnStyleLoaded>()
    private val idleListeners = ArrayList<OnCameraIdleListener>()

    /** The style, once loaded. */
    val style: Style? get() = loaded

    fun getStyle(listener: Style.OnStyleLoaded) {
        loaded?.let { listener.onStyleLoaded(it) } ?: styleListeners.add(listener)
    }

    /** Loads the style at [uri] (nothing is fetched) and tells the waiting listeners. */
    fun setStyle(uri: String) {
        view.post {
            val style = Style(uri)
            loaded = style
            styleListeners.toList().also { styleListeners.clear() }.forEach { it.onStyleLoaded(style) }
        }
    }

    fun addMarker(options: MarkerOptions): Marker = options.marker.also {
        markers.add(it)
        view.invalidate()
    }

    /** Moves the camera as [update] says (a negative zoom, tilt or bearing keeps the current one). */
    fun animateCamera(update: CameraUpdate, callback: CancelableCallback?) {
        val next = update.getCameraPosition(this) ?: return
        val builder = CameraPosition.Builder(cameraPosition)
        next.target?.let { builder.target(it) }
        if (next.zoom >= 0) builder.zoom(next.zoom)
        if (next.tilt >= 0) builder.tilt(next.tilt)
        if (next.bearing >= 0) builder.bearing(next.bearing)
        cameraPosition = builder.build()
        view.invalidate()
        view.post {
            callback?.onFinish()
            idleListeners.toList().forEach { it.onCameraIdle() }
        }
    }

    fun addOnCameraIdleListener(listener: OnCameraIdleListener) {
        idleListeners.add(listener)
    }

    fun removeOnCameraIdleListener(listener: OnCameraIdleListener) {
        idleListeners.remove(listener)
    }
}

class Style internal constructor(val uri: String) {
    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }

    val isFullyLoaded: Boolean get() = true
}

class UiSettings internal constructor() {
    var isLogoEnabled = true
    var isCompassEnabled = true
    var isScrollGesturesEnabled = true
    var isRotateGesturesEnabled = true
    var isTiltGesturesEnabled = true
    var isZoomGesturesEnabled = true
    var isDoubleTapGesturesEnabled = true
    var isQuickZoomGesturesEnabled = true
}

/** Screen pixels to places and back around the camera's target, in Web Mercator. */
class Projection internal constructor(private val view: MapView, private val map: MapLibreMap) {
    private fun worldSize() = 512.0 * 2.0.pow(map.cameraPosition.zoom)

    private fun worldX(lng: Double) = (lng + 180) / 360 * worldSize()

    private fun worldY(lat: Double) = (1 - ln(tan(PI / 4 + Math.toRadians(lat) / 2)) / PI) / 2 * worldSize()

    fun fromScreenLocation(point: PointF): LatLng {
        val target = map.cameraPosition.target ?: LatLng(0.0, 0.0)
        val x = worldX(target.longitude) + point.x - view.width / 2.0
        val y = worldY(target.latitude) + point.y - view.height / 2.0
        val lat = Math.toDegrees(2 * atan(exp(PI * (1 - 2 * y / worldSize()))) - PI / 2)
        return LatLng(lat, x / worldSize() * 360 - 180)
    }

    fun toScreenLocation(place: LatLng): PointF {
        val target = map.cameraPosition.target ?: LatLng(0.0, 0.0)
        val x = worldX(place.longitude) - worldX(target.longitude) + view.width / 2.0
        val y = worldY(place.latitude) - worldY(target.latitude) + view.height / 2.0
        return PointF(x.toFloat(), y.toFloat())
    }
}
