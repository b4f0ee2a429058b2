package app.prejoin;

import strings.StringDecoder;

/**
 * Stateless singleton state; all instances compare equal under the fixed hash code.
 */
public final class ErrorState implements PrejoinState {
    public static final ErrorState INSTANCE = new ErrorState();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ErrorState;
    }

    public final int hashCode() {
        return -1564773594;
    }

    public final String toString() {
        return StringDecoder.decode(-665627619741311L);
    }
}
