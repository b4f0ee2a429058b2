package app.call;

import strings.StringDecoder;

/**
 * Stateless singleton compared by type only, so every instance shares one fixed hashCode. Prefer
 * INSTANCE.
 */
public final class ShareActiveState implements OverlayTab {

    public static final ShareActiveState INSTANCE = new ShareActiveState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareActiveState)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -2183646;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-598673374563967L);
    }
}
