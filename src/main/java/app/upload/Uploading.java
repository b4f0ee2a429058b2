/*
 * Singleton ReadyStatusMapping value that SelectionCallback sets in mode 2; all instances compare
 * equal, share one fixed hash code, and toString decodes its label through StringDecoder.
 */
package app.upload;

import strings.StringDecoder;

public final class Uploading implements ReadyStatusMapping {

    public static final Uploading INSTANCE = new Uploading();

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Uploading)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return -1825163525;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-670193169976959L);
    }
}
