/*
 * UiState marker with a shared instance; equality is a type check, so every ErrorState is
 * interchangeable, and the hash code is a fixed constant.
 */
package app.checkin.ui;

import strings.StringDecoder;

public final class ErrorState implements UiState {
    public static final ErrorState instance = new ErrorState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ErrorState;
    }

    @Override
    public final int hashCode() {
        return 1300672400;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-106706345643647L);
    }
}
