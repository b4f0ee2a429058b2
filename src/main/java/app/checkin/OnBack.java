/*
 * A stateless LocationEvent singleton. Any two OnBack objects compare equal, hashCode is a fixed
 * constant and toString returns a decoded label, so INSTANCE can be compared by equality.
 */
package app.checkin;

import strings.StringDecoder;

public final class OnBack implements LocationEvent {
    public static final OnBack INSTANCE = new OnBack();

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OnBack)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return 562203256;
    }

    public final String toString() {
        return StringDecoder.decode(-236019220991615L);
    }
}
