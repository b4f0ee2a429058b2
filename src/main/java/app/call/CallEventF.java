/*
 * A stateless SidebarTab marker, shared through a single static instance and compared by type
 * only.
 */
package app.call;

import strings.StringDecoder;

public final class CallEventF implements SidebarTab {
    public static final CallEventF instance = new CallEventF();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallEventF)) {
            return false;
        }
        // Any CallEventF equals any other, since the class holds no fields.
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash is required for objects that all compare equal.
        return -1215698945;
    }

    @Override
    public final String toString() {
        // The string is obtained from StringDecoder on every call.
        return StringDecoder.decode(-599772886191743L);
    }
}
