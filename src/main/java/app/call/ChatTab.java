/*
 * Overlay-free sidebar tab with no state: equals matches any ChatTab, so INSTANCE and any other
 * instance act as the same key.
 */
package app.call;

import strings.StringDecoder;

public final class ChatTab implements SidebarTab {

    public static final ChatTab INSTANCE = new ChatTab();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatTab)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed constant keeps hashCode consistent with equals, since every ChatTab compares
        // equal.
        return 643585799;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(-600949707230847L);
    }
}
