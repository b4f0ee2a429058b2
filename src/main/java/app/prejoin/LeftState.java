/*
 * Stateless singleton prejoin state: LeftState objects are all equal, share a constant hash code,
 * and take their text from StringDecoder.
 */
package app.prejoin;

import strings.StringDecoder;

public final class LeftState implements PrejoinState {
    public static final LeftState INSTANCE = new LeftState();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LeftState;
    }

    public final int hashCode() {
        return 1068531393;
    }

    public final String toString() {
        return StringDecoder.decode(-665460116016767L);
    }
}
