/*
 * LoginUiEvent with no payload, shared as INSTANCE; equals compares only the type, so a new
 * LoadedState equals INSTANCE.
 */
package app.auth2;

import strings.StringDecoder;

public final class LoadedState implements LoginUiEvent {
    public static final LoadedState INSTANCE = new LoadedState();

    public LoadedState() {
        super();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with every instance being equal.
        return -1174471389;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-1008516333817471L);
    }
}
