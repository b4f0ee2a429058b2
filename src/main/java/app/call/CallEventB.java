/*
 * A stateless SidebarTab marker reached through one shared instance, with equality decided by type
 * alone.
 */
package app.call;

import strings.StringDecoder;

public final class CallEventB implements SidebarTab {
    public static final CallEventB instance = new CallEventB();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallEventB)) {
            return false;
        }
        // There are no fields to compare, so any two CallEventB objects are equal, and a second
        // instance still matches the shared one.
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with the type-only equals.
        return 1822928747;
    }

    @Override
    public final String toString() {
        // The label comes from StringDecoder rather than from a literal.
        return StringDecoder.decode(-599394929069695L);
    }
}
