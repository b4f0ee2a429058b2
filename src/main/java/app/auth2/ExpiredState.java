/*
 * StateMarker with no data: a shared INSTANCE, equality by type alone, a constant hash code and a
 * decoded string from toString.
 */
package app.auth2;

import strings.StringDecoder;

public final class ExpiredState implements StateMarker {
    public static final ExpiredState INSTANCE = new ExpiredState();

    public ExpiredState() {
        super();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any ExpiredState, not only INSTANCE, is equal, since there are no fields to compare.
        if (!(other instanceof ExpiredState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1708730509;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-1008413254602367L);
    }
}
