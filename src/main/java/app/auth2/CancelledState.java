/*
 * Stateless singleton used as a StateMarker; since the class has no fields, every CancelledState
 * equals every other, including ones built with the public constructor.
 */
package app.auth2;

import strings.StringDecoder;

public final class CancelledState implements StateMarker {
    public static final CancelledState INSTANCE = new CancelledState();

    public CancelledState() {
        super();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CancelledState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed value, matching equals treating all instances as one.
        return -488439686;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-1008245750877823L);
    }
}
