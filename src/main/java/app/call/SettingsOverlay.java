/*
 * Stateless overlay tab: equals matches any SettingsOverlay, so INSTANCE and any other instance
 * count as the same value in comparisons and hashed collections.
 */
package app.call;

import strings.StringDecoder;

public final class SettingsOverlay implements OverlayTab {

    public static final SettingsOverlay INSTANCE = new SettingsOverlay();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsOverlay)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed constant keeps hashCode consistent with equals, because every SettingsOverlay
        // compares equal.
        return 216284818;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(-598802223582847L);
    }
}
