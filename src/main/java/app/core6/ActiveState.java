/*
 * Marks a location as active. The class holds one shared instance, treats any ActiveState as
 * equal, returns a fixed hash code, and decodes its text form through StringDecoder.
 */
package app.core6;

import strings.StringDecoder;

public final class ActiveState extends LocationState {
    public static final ActiveState instance = new ActiveState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ActiveState);
    }

    @Override
    public final int hashCode() {
        return -1523979878;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-1111290606243455L);
    }
}
