/*
 * Singleton marker state whose equality depends only on the type: any DeniedPermissionState equals
 * any other, and all of them share one constant hash code.
 */
package app.core6;

import strings.StringDecoder;
import app.auth2.StateMarker;

public final class DeniedPermissionState implements StateMarker {
    public static final DeniedPermissionState INSTANCE = new DeniedPermissionState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof DeniedPermissionState) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -414366242;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-1112403002773119L);
    }
}
