/*
 * StateMarker without data, reached through INSTANCE; equals is true for any OpenedState and false
 * for null or other types.
 */
package app.auth2;

import strings.StringDecoder;

public final class OpenedState implements StateMarker {
    public static final OpenedState INSTANCE = new OpenedState();

    public OpenedState() {
        super();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenedState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash shared by all instances, as type-only equality requires.
        return 807668198;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-1007571441012351L);
    }
}
