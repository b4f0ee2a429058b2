/*
 * LoginUiEvent without fields, shared as INSTANCE and sent by EventDispatcher for kind 2; equals
 * accepts any RefreshingState.
 */
package app.auth2;

import strings.StringDecoder;

public final class RefreshingState implements LoginUiEvent {
    public static final RefreshingState INSTANCE = new RefreshingState();

    public RefreshingState() {
        super();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefreshingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed constant for every instance, so hashCode agrees with equals.
        return -370287061;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-1009121924206207L);
    }
}
