/*
 * Singleton value for the state of requesting permission: equality holds for any instance of the
 * class, and the hash code is a constant, so all instances act as one value.
 */
package app.core6;

import strings.StringDecoder;

public final class RequestPermissionState implements UpdateListener {
    public static final RequestPermissionState INSTANCE = new RequestPermissionState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof RequestPermissionState) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -1617254110;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-1125068861329023L);
    }
}
