/*
 * A WebState that carries no data. INSTANCE is the shared copy, any two EmptyState objects are
 * equal, and every instance returns the same constant hash code, so equals and hashCode agree.
 */
package app.map;

import strings.StringDecoder;

public final class EmptyState implements WebState {

    public static final EmptyState INSTANCE = new EmptyState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1568040201;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-1324441243209343L);
    }
}
