/*
 * LoginUiEvent with no fields, shared as INSTANCE; EventDispatcher sends it for any kind other
 * than 0 to 3.
 */
package app.auth2;

import strings.StringDecoder;

public final class UnknownState implements LoginUiEvent {
    public static final UnknownState INSTANCE = new UnknownState();

    public UnknownState() {
        super();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Type test alone decides equality, so null and other classes return false.
        if (!(other instanceof UnknownState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1399502970;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-1009194938650239L);
    }
}
