/*
 * A SidebarTab marker with no state, used through its static instance and equal to any object of
 * its own type.
 */
package app.call;

import strings.StringDecoder;

public final class CallEventD implements SidebarTab {
    public static final CallEventD instance = new CallEventD();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallEventD)) {
            return false;
        }
        // Reaching this line means obj is a CallEventD, and with no fields to compare that is
        // enough for equality.
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is constant because all instances are equal.
        return -1031900616;
    }

    @Override
    public final String toString() {
        // The text is decoded by StringDecoder on each call.
        return StringDecoder.decode(-599622562336383L);
    }
}
