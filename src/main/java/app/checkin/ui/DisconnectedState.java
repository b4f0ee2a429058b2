/*
 * ConnectionState marker with a shared instance; any DisconnectedState is equal to any other by
 * type check, and every instance returns one constant hash code.
 */
package app.checkin.ui;

import strings.StringDecoder;

public final class DisconnectedState implements ConnectionState {
    public static final DisconnectedState instance = new DisconnectedState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof DisconnectedState;
    }

    @Override
    public final int hashCode() {
        return 203387566;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-107264691392127L);
    }
}
