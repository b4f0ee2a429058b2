/*
 * Singleton FailureStatusMapping value for a failed upload; all instances compare equal, share one
 * fixed hash code, and toString decodes the label through StringDecoder on each call.
 */
package app.upload;

import strings.StringDecoder;

public final class UploadFailed implements FailureStatusMapping {

    public static final UploadFailed INSTANCE = new UploadFailed();

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof UploadFailed)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return 1881053489;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-670618371739263L);
    }
}
