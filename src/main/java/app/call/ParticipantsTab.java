/*
 * Stateless sidebar tab: equals matches any ParticipantsTab, so INSTANCE and any other instance
 * count as the same value in comparisons and hashed collections.
 */
package app.call;

import strings.StringDecoder;

public final class ParticipantsTab implements SidebarTab {

    public static final ParticipantsTab INSTANCE = new ParticipantsTab();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParticipantsTab)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed constant keeps hashCode consistent with equals, because every ParticipantsTab
        // compares equal.
        return 950942690;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(-601044196511359L);
    }
}
