/*
 * A stateless LocationEvent singleton. Any OnConfirm equals any other, hashCode is fixed and
 * toString returns a decoded label, so the shared INSTANCE stands for the whole event.
 */
package app.checkin;

import strings.StringDecoder;

public final class OnConfirm implements LocationEvent {
    public static final OnConfirm INSTANCE = new OnConfirm();

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OnConfirm)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return 471356261;
    }

    public final String toString() {
        return StringDecoder.decode(-236182429748863L);
    }
}
