/*
 * A stateless LocationEvent singleton. Every OnClose compares equal to any other OnClose, hashCode
 * is a constant and toString returns a decoded label for logging or display.
 */
package app.checkin;

import strings.StringDecoder;

public final class OnClose implements LocationEvent {
    public static final OnClose INSTANCE = new OnClose();

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OnClose)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return 271501138;
    }

    public final String toString() {
        return StringDecoder.decode(-236667761053311L);
    }
}
