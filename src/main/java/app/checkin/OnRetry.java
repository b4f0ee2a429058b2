/*
 * A stateless LocationEvent singleton. Any OnRetry equals any other, hashCode is a fixed constant
 * and toString returns a decoded label, so handlers can match the shared INSTANCE.
 */
package app.checkin;

import strings.StringDecoder;

public final class OnRetry implements LocationEvent {
    public static final OnRetry INSTANCE = new OnRetry();

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OnRetry)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return 1011059935;
    }

    public final String toString() {
        return StringDecoder.decode(-235709983346303L);
    }
}
