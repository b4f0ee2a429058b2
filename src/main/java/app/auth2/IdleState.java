/*
 * Field-free StateMarker exposed through INSTANCE; two IdleState objects are always equal because
 * equals tests only the type.
 */
package app.auth2;

import strings.StringDecoder;

public final class IdleState implements StateMarker {
    public static final IdleState INSTANCE = new IdleState();

    public IdleState() {
        super();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdleState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same constant for every instance, consistent with equals.
        return -1929052085;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-1007992347807359L);
    }
}
