/*
 * A stateless LocationEvent singleton. All OnDismiss objects are equal to one another, hashCode
 * returns one fixed constant and toString yields a decoded label, so INSTANCE can be matched by
 * equality.
 */
package app.checkin;

import strings.StringDecoder;

public final class OnDismiss implements LocationEvent {
    public static final OnDismiss INSTANCE = new OnDismiss();

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OnDismiss)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return -1459584882;
    }

    public final String toString() {
        return StringDecoder.decode(-236255444192895L);
    }
}
