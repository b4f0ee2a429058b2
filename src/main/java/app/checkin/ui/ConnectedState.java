/*
 * Shared marker for one ConnectionState case; equals accepts any ConnectedState regardless of
 * identity, and hashCode is a constant so equal values hash alike.
 */
package app.checkin.ui;

import strings.StringDecoder;

public final class ConnectedState implements ConnectionState {
    public static final ConnectedState instance = new ConnectedState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ConnectedState;
    }

    @Override
    public final int hashCode() {
        return 1612339651;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-107037058125439L);
    }
}
