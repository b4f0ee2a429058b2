/*
 * Stateless singleton prejoin state: any JoinedState equals any other, its hash code is a fixed
 * constant, and StringDecoder supplies its text.
 */
package app.prejoin;

import strings.StringDecoder;

public final class JoinedState implements PrejoinState {
    public static final JoinedState INSTANCE = new JoinedState();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof JoinedState;
    }

    public final int hashCode() {
        return 1848898881;
    }

    public final String toString() {
        return StringDecoder.decode(-665309792161407L);
    }
}
