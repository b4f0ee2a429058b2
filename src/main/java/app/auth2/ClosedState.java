/*
 * Field-free StateMarker with a shared INSTANCE; equals accepts any ClosedState, so separately
 * constructed objects still compare equal.
 */
package app.auth2;

import strings.StringDecoder;

public final class ClosedState implements StateMarker {
    public static final ClosedState INSTANCE = new ClosedState();

    public ClosedState() {
        super();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClosedState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every instance returns this same constant, as equal objects must share a hash code.
        return -1442252609;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-1007386757418623L);
    }
}
