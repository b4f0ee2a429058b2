/*
 * Shared marker for one UiState case: equals is type-based, so any ActiveState matches the shared
 * instance, and all instances give the same fixed hash code.
 */
package app.checkin.ui;

import strings.StringDecoder;

public final class ActiveState implements UiState {
    public static final ActiveState instance = new ActiveState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ActiveState;
    }

    @Override
    public final int hashCode() {
        return 1444762651;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-106603266428543L);
    }
}
