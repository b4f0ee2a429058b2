/*
 * Singleton value for the granted permission state: equality holds for any instance of the class,
 * and the hash code is a constant, so all instances act as one value.
 */
package app.core6;

import strings.StringDecoder;

public final class GrantedPermissionState implements UpdateListener {
    public static final GrantedPermissionState INSTANCE = new GrantedPermissionState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof GrantedPermissionState) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -329264289;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-1125017321721471L);
    }
}
