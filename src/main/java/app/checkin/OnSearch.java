/*
 * A stateless LocationEvent singleton. All OnSearch objects compare equal, hashCode returns one
 * constant and toString returns a decoded label, so INSTANCE can be compared by equality.
 */
package app.checkin;

import strings.StringDecoder;

public final class OnSearch implements LocationEvent {
    public static final OnSearch INSTANCE = new OnSearch();

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OnSearch)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return 42533508;
    }

    public final String toString() {
        return StringDecoder.decode(-236332753604223L);
    }
}
