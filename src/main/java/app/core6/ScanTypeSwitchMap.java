/*
 * Builds a table from TrackSource ordinals to 1-based case numbers for switches on that enum; for
 * example, UNKNOWN maps to 1 and SCREEN_SHARE_AUDIO maps to 5. Unlisted entries stay 0, and a
 * constant missing at run time is skipped through NoSuchFieldError.
 */
package app.core6;

import app.media.TrackSource;

/** Maps {@link TrackSource} constants to switch case indices. */
public abstract class ScanTypeSwitchMap {
    public static final int[] $SwitchMap$app$media$TrackSource;

    static {
        int[] is = new int[TrackSource.values().length];
        try {
            is[TrackSource.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TrackSource.CAMERA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TrackSource.MICROPHONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[TrackSource.SCREEN_SHARE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[TrackSource.SCREEN_SHARE_AUDIO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$media$TrackSource = is;
    }
}
