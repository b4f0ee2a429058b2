package app.map

import strings.StringDecoder
import kotlinx.coroutines.flow.update

class MapReadyListener(
    private val interactive: Boolean,
    private val mapView: org.maplibre.android.maps.a0_2,
    private val stateHolder: MapController,
    private val mapState: f3.a1_2,
) : org.maplibre.android.maps.d0_2 {
    /**
     * mapState is set before e runs, so it holds the map even if e throws. That failure is caught
     * and only formatted, so setup continues.
     */
    override fun a(map: org.maplibre.android.maps.s_2) {
        val uiSettings = map.b
        mapState.value = map
        try {
            map.e(StringDecoder.decode(-1318213540630143L))
        } catch (e: Throwable) {
            StringDecoder.decode(-1318406814158463L)
            e.toString()
        }
        uiSettings.e(false)
        uiSettings.d(false)
        // A non-interactive map also turns off six settings flags. d(false) is repeated here after
        // the call above.
        if (!interactive) {
            uiSettings.m = false
            uiSettings.j = false
            uiSettings.k = false
            uiSettings.l = false
            uiSettings.o = false
            uiSettings.p = false
            uiSettings.d(false)
            mapView.requestDisallowInterceptTouchEvent(false)
        }
        // Published last, after every settings change has been applied.
        stateHolder.mapState.update { Pair(map, mapView) }
    }
}
