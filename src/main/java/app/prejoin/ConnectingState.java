/*
 * Stateless singleton prejoin state: every ConnectingState equals any other, its hash code is a
 * fixed constant, and its text is produced by StringDecoder.
 */
package app.prejoin;

import strings.StringDecoder;

public final class ConnectingState implements PrejoinState {
    public static final ConnectingState INSTANCE = new ConnectingState();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ConnectingState;
    }

    public final int hashCode() {
        return -1456641270;
    }

    public final String toString() {
        return StringDecoder.decode(-665206712946303L);
    }
}
