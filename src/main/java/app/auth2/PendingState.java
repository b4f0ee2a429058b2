/*
 * Data-free StateMarker with a shared INSTANCE; any two PendingState objects compare equal, and
 * toString returns a decoded string.
 */
package app.auth2;

import strings.StringDecoder;

public final class PendingState implements StateMarker {
    public static final PendingState INSTANCE = new PendingState();

    public PendingState() {
        super();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns one constant for all instances so equal objects hash alike.
        return 2034383171;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-1007726059835007L);
    }
}
