/*
 * Payload-free LoginUiEvent exposed as INSTANCE; EventDispatcher sends it for kind 1. Equality
 * depends only on the type.
 */
package app.auth2;

import strings.StringDecoder;

public final class ReadyState implements LoginUiEvent {
    public static final ReadyState INSTANCE = new ReadyState();

    public ReadyState() {
        super();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadyState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, matching that every ReadyState is equal.
        return -250750841;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-1008722492247679L);
    }
}
