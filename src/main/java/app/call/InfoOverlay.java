/*
 * Stateless overlay tab: equals matches any InfoOverlay, so INSTANCE and any other instance count
 * as the same value in comparisons and hashed collections.
 */
package app.call;

import strings.StringDecoder;

public final class InfoOverlay implements OverlayTab {

    public static final InfoOverlay INSTANCE = new InfoOverlay();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InfoOverlay)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed constant keeps hashCode consistent with equals, because every InfoOverlay
        // compares equal.
        return -395884466;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(-598918187699839L);
    }
}
