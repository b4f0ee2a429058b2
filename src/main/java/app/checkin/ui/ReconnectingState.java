/*
 * ConnectionState marker with a shared instance; equality is decided by type alone, so all
 * ReconnectingState objects are equal and share one constant hash.
 */
package app.checkin.ui;

import strings.StringDecoder;

public final class ReconnectingState implements ConnectionState {
    public static final ReconnectingState instance = new ReconnectingState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ReconnectingState;
    }

    @Override
    public final int hashCode() {
        return -1186879559;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-107165907144319L);
    }
}
