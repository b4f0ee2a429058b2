/*
 * Stateless sidebar tab: equals matches any ReactionsTab, so INSTANCE and any other instance count
 * as the same value in comparisons and hashed collections.
 */
package app.call;

import strings.StringDecoder;

public final class ReactionsTab implements SidebarTab {

    public static final ReactionsTab INSTANCE = new ReactionsTab();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReactionsTab)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed constant keeps hashCode consistent with equals, because every ReactionsTab
        // compares equal.
        return -1482348483;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(-599266080050815L);
    }
}
