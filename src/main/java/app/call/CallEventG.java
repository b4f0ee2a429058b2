/*
 * A SidebarTab marker without fields, published as one static instance and matched to others by
 * type alone.
 */
package app.call;

import strings.StringDecoder;

public final class CallEventG implements SidebarTab {
    public static final CallEventG instance = new CallEventG();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallEventG)) {
            return false;
        }
        // A passed type check settles equality, because no state exists to differ.
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash never varies, in step with equals treating all instances alike.
        return 92617499;
    }

    @Override
    public final String toString() {
        // toString asks StringDecoder for the name each time.
        return StringDecoder.decode(-599854490570367L);
    }
}
