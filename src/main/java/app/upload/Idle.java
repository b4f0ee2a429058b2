/*
 * Singleton status marker: any Idle instance equals any other and all share one fixed hash code,
 * and toString decodes its label; unlike its siblings it implements no status mapping interface.
 */
package app.upload;

import strings.StringDecoder;

public final class Idle {

    public static final Idle INSTANCE = new Idle();

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Idle)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return 1551523908;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-669866752462463L);
    }
}
