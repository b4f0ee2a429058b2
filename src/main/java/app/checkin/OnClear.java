/*
 * A stateless LocationEvent singleton. Every OnClear equals every other, the hash is a fixed
 * constant and toString gives a decoded label, so handlers can match INSTANCE by equality.
 */
package app.checkin;

import strings.StringDecoder;

public final class OnClear implements LocationEvent {
    public static final OnClear INSTANCE = new OnClear();

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OnClear)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return -704351636;
    }

    public final String toString() {
        return StringDecoder.decode(-236495962361471L);
    }
}
