/*
 * StateMarker with no state of its own, offered as INSTANCE; equals checks only that the other
 * object is a RetryingState.
 */
package app.auth2;

import strings.StringDecoder;

public final class RetryingState implements StateMarker {
    public static final RetryingState INSTANCE = new RetryingState();

    public RetryingState() {
        super();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RetryingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash keeps equal instances hashing alike.
        return 1816862833;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-1008142671662719L);
    }
}
