/*
 * UiState marker with a shared instance; any two IdleState objects are equal by type, and hashCode
 * returns one constant to match that equality.
 */
package app.checkin.ui;

import strings.StringDecoder;

public final class IdleState implements UiState {
    public static final IdleState instance = new IdleState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof IdleState;
    }

    @Override
    public final int hashCode() {
        return -1606772039;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-106513072115327L);
    }
}
