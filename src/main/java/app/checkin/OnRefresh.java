/*
 * A stateless LocationEvent singleton. Every OnRefresh equals every other OnRefresh, hashCode is
 * one fixed constant and toString returns a decoded label, so INSTANCE serves as the single value.
 */
package app.checkin;

import strings.StringDecoder;

public final class OnRefresh implements LocationEvent {
    public static final OnRefresh INSTANCE = new OnRefresh();

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OnRefresh)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return -1204948127;
    }

    public final String toString() {
        return StringDecoder.decode(-235860307201663L);
    }
}
