/*
 * Singleton ReadyStatusMapping value that SelectionCallback sets for mode 0 and for any unknown
 * mode; all instances are equal, share one fixed hash, and decode their label on toString.
 */
package app.upload;

import strings.StringDecoder;

public final class Ready implements ReadyStatusMapping {

    public static final Ready INSTANCE = new Ready();

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Ready)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return -1836572553;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-669974126644863L);
    }
}
