/*
 * Singleton UI state whose equality depends only on type, with a fixed hash code and a decoded
 * display name.
 */
package app.ui;

import strings.StringDecoder;

public final class LoadedState implements UiState {
    public static final LoadedState INSTANCE = new LoadedState();

    @Override
    public final boolean equals(Object other) {
        // Any LoadedState instance counts as equal, so a second instance still matches INSTANCE.
        return this == other || other instanceof LoadedState;
    }

    @Override
    public final int hashCode() {
        return -1490780563;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-400795641302655L);
    }
}
