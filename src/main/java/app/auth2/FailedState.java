/*
 * StateMarker singleton without fields whose equals checks only the runtime type, so any
 * FailedState equals INSTANCE.
 */
package app.auth2;

import strings.StringDecoder;

public final class FailedState implements StateMarker {
    public static final FailedState INSTANCE = new FailedState();

    public FailedState() {
        super();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash keeps hashCode consistent with that type-only equality.
        return -1564773328;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-1007854908853887L);
    }
}
