/*
 * Shared marker for one UiState case; equality depends only on the type, so any ClosedState equals
 * the shared instance and hashes to the same constant.
 */
package app.checkin.ui;

import strings.StringDecoder;

public final class ClosedState implements UiState {
    public static final ClosedState instance = new ClosedState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ClosedState;
    }

    @Override
    public final int hashCode() {
        return 1336630327;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-106873849368191L);
    }
}
