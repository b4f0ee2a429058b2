package app.map

import androidx.compose.runtime.mutableStateOf
import org.maplibre.android.annotations.MarkerOptions
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.Style

// MapController's style callbacks, written from its calls: they run once the map's style is loaded.

/** Puts a marker of [type] at [place]. */
class MapActionOne(
    private val controller: MapController,
    private val mapView: MapView,
    private val place: LatLng2,
    private val type: MarkerType,
) : Style.OnStyleLoaded {
    override fun onStyleLoaded(style: Style) {
        val map = controller.mapState.value!!.first
        map.addMarker(MarkerOptions().position(LatLng(place.lat, place.lng)))
    }
}

/** Keeps the controller's zoom with the camera's each time the camera stops. */
class MapListenerOne(private val controller: MapController) : Style.OnStyleLoaded {
    override fun onStyleLoaded(style: Style) {
        val map = controller.mapState.value!!.first
        map.addOnCameraIdleListener(MapZoomListener(controller, mutableStateOf(map)))
    }
}
