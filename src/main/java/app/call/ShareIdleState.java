package app.call;

import strings.StringDecoder;

/**
 * Stateless singleton. Every instance equals every other, so hashCode is a fixed constant. Compare
 * against INSTANCE.
 */
public final class ShareIdleState implements OverlayTab {

    public static final ShareIdleState INSTANCE = new ShareIdleState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareIdleState)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 2009714933;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-598643309792895L);
    }
}
