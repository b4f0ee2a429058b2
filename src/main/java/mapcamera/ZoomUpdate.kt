/*
 * Computes a new camera from the map's current one by changing only the zoom, according to type.
 * Bearing, tilt and padding are copied from the previous position in both branches. The target is
 * copied as well, except for type 4. equals, hashCode and toString depend on type plus constant
 * zero terms.
 */
package mapcamera

import android.graphics.PointF

import kotlin.math.max

import logging.Logs

import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.camera.CameraUpdate
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap

class ZoomUpdate(val type: Int) : CameraUpdate {
    override fun getCameraPosition(maplibreMap: MapLibreMap): CameraPosition {
        val prev = maplibreMap.cameraPosition

        val bearing: Double
        val target: LatLng?
        val tilt: Double
        val padding: DoubleArray?
        val zoom: Double
        // Type 4 takes the target from the projection at screen point (0, 0) instead of keeping the previous
        // target.
        if (type != 4) {
            bearing = prev.bearing
            target = prev.target
            tilt = prev.tilt
            padding = prev.padding
            zoom = adjustZoom(prev.zoom)
        } else {
            bearing = prev.bearing
            tilt = prev.tilt
            padding = prev.padding
            zoom = adjustZoom(prev.zoom)
            target = maplibreMap.projection.fromScreenLocation(PointF(0f, 0f))
        }

        return CameraPosition.Builder().target(target).zoom(zoom).tilt(tilt).bearing(bearing).padding(padding).build()
    }

    /**
     * Type 0 adds one zoom level. Type 1 subtracts one but never goes below 0, so 0.5 becomes 0.0.
     * Any other type, type 4 included, calls Logs.tree.error() and returns a fixed zoom of 4.0.
     */
    fun adjustZoom(zoom: Double): Double {
        return when (type) {
            0 -> zoom + 1.0
            1 -> max(zoom - 1, 0.0)
            else -> {
                Logs.tree.error()
                4.0
            }
        }
    }

    /**
     * The constant comparisons in the last branch are always true, so two instances are equal
     * exactly when their types match.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other == null || javaClass != other.javaClass -> false
        type != (other as ZoomUpdate).type -> false
        else -> 0.0.compareTo(0.0) == 0 &&
                0f.compareTo(0f) == 0 &&
                0f.compareTo(0f) == 0
    }

    /**
     * Both zero hash codes are 0. For type 1 this gives ((1*31+0)*31+0)*31+0 = 29791, consistent
     * with equals.
     */
    override fun hashCode(): Int {
        var result = type
        result = result * 31 + 0.0.hashCode()
        result = result * 31 + 0f.hashCode()
        result = result * 31 + 0f.hashCode()

        return result
    }

    override fun toString(): String {
        return "ZoomUpdate{" +
                "type=$type" +
                ", zoom=0.0" +
                ", x=0.0" +
                ", y=0.0" +
                '}'
    }
}
