/*
 * Rebuilds a MapLibre CameraPosition from a Parcel, reading in a fixed order: bearing, target
 * LatLng, tilt, zoom, then a padding count followed by that many doubles. This order must match
 * the one used when the parcel was written, because one misplaced read shifts every read after it.
 */
package mapcamera

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.geometry.LatLng

class CameraPositionCreator : Parcelable.Creator<CameraPosition> {
    override fun createFromParcel(parcel: Parcel): CameraPosition {
        val bearing = parcel.readDouble()
        // API 33 added the class-typed readParcelable overload; older versions fall back to the
        // deprecated one.
        val target: LatLng? = if (Build.VERSION.SDK_INT >= 33) {
            parcel.readParcelable(
                LatLng::class.java.classLoader,
                LatLng::class.java
            )
        } else {
            @Suppress("deprecation")
            parcel.readParcelable<LatLng>(LatLng::class.java.classLoader)
        }
        val tilt = parcel.readDouble()
        val zoom = parcel.readDouble()
        val nPaddings = parcel.readInt()
        // A count of 0 or less gives null padding. A count of 4 reads the next four doubles into
        // the array.
        val padding: DoubleArray? = if (nPaddings > 0) {
            DoubleArray(nPaddings)
                .also { r -> repeat(nPaddings) { i -> r[i] = parcel.readDouble() } }
        } else {
            null
        }
        // The builder takes target, zoom, tilt, bearing, which differs from the read order.
        return CameraPosition.Builder().target(target).zoom(zoom).tilt(tilt).bearing(bearing).padding(padding).build()
    }

    /**
     * Parcelable.Creator requires an array of the given size with every slot null.
     */
    override fun newArray(size: Int): Array<CameraPosition?> {
        return arrayOfNulls(size)
    }
}
