package app.call;

import strings.StringDecoder;

/**
 * Stateless singleton whose equality is by type alone, so hashCode returns one constant. Use
 * INSTANCE rather than new instances.
 */
public final class ShareStoppedState implements SidebarTab {

    public static final ShareStoppedState INSTANCE = new ShareStoppedState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareStoppedState)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -1539981068;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-600876692786815L);
    }
}
