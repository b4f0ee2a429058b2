/*
 * Singleton UI state whose equality depends only on type, with a fixed hash code and a decoded
 * display name.
 */
package app.ui;

import strings.StringDecoder;

public final class EmptyState implements UiState {
    public static final EmptyState INSTANCE = new EmptyState();

    @Override
    public final boolean equals(Object other) {
        // Any EmptyState instance counts as equal, so a second instance still matches INSTANCE.
        return this == other || other instanceof EmptyState;
    }

    @Override
    public final int hashCode() {
        return 1421092925;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-400705446989439L);
    }
}
