/*
 * A field-less SidebarTab marker exposed as one shared instance, compared only by its class.
 */
package app.call;

import strings.StringDecoder;

public final class CallEventC implements SidebarTab {
    public static final CallEventC instance = new CallEventC();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallEventC)) {
            return false;
        }
        // Every CallEventC counts as equal to every other, because the type check is the whole
        // comparison.
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns the same value for every instance, which matches the type-only equality.
        return -1786522250;
    }

    @Override
    public final String toString() {
        // The printed name is produced by StringDecoder at call time.
        return StringDecoder.decode(-599480828415615L);
    }
}
