/*
 * Finishes MapLibre setup once the map is ready: it publishes the map to Compose state, applies a
 * style, hides the logo and compass, locks gestures for a non-interactive map, and finally pushes
 * the map and its view into the controller's flow.
 */
package app.map

import strings.StringDecoder
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.update
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.OnMapReadyCallback

class MapReadyListener(
    private val interactive: Boolean,
    private val mapView: MapView,
    private val stateHolder: MapController,
    private val mapState: MutableState<MapLibreMap?>,
) : OnMapReadyCallback {
    override fun onMapReady(map: MapLibreMap) {
        val uiSettings = map.uiSettings
        mapState.value = map
        try {
            // A style failure is caught, so the settings and publication below still run.
            map.setStyle(StringDecoder.decode(-1318213540630143L))
        } catch (e: Throwable) {
            StringDecoder.decode(-1318406814158463L)
            e.toString()
        }
        uiSettings.isLogoEnabled = false
        uiSettings.isCompassEnabled = false
        // A non-interactive map also turns off its six gestures. The compass is turned off again here after
        // the call above.
        if (!interactive) {
            uiSettings.isScrollGesturesEnabled = false
            uiSettings.isRotateGesturesEnabled = false
            uiSettings.isTiltGesturesEnabled = false
            uiSettings.isZoomGesturesEnabled = false
            uiSettings.isDoubleTapGesturesEnabled = false
            uiSettings.isQuickZoomGesturesEnabled = false
            uiSettings.isCompassEnabled = false
            // With false, parent views may still intercept touches.
            mapView.requestDisallowInterceptTouchEvent(false)
        }
        // This runs last, so flow observers get the pair only after every setting above is
        // applied.
        stateHolder.mapState.update { Pair(map, mapView) }
    }
}
