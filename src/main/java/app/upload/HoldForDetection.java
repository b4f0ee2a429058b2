/*
 * Singleton status value: every HoldForDetection instance equals every other, all share one fixed
 * hash code, and toString decodes its label through StringDecoder on each call.
 */
package app.upload;

import strings.StringDecoder;

public final class HoldForDetection implements ReadyStatusMapping {

    public static final HoldForDetection INSTANCE = new HoldForDetection();

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof HoldForDetection)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return 712844957;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-670025666252415L);
    }
}
