/*
 * Immutable latitude and longitude pair with value equality and a readable toString.
 */
package app.map;

public final class LatLng2 {

    public final double lat;
    public final double lng;

    public LatLng2(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LatLng2)) {
            return false;
        }
        LatLng2 latitudeLongitude = (LatLng2) obj;
        // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches Double.hashCode and keeps equals consistent with hashCode.
        if (Double.compare(this.lat, latitudeLongitude.lat) != 0) {
            return false;
        }
        return Double.compare(this.lng, latitudeLongitude.lng) == 0;
    }

    @Override
    public final int hashCode() {
        // The order of the two values matters: lat is multiplied by 31 and lng is added.
        return Double.hashCode(this.lng) + (Double.hashCode(this.lat) * 31);
    }

    @Override
    public final String toString() {
        return "LatLng(lat=" + this.lat + ", lng=" + this.lng + ")";
    }
}
