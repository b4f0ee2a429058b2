package app.time;

import mm.BuildVersion;

import xd.AudioAttributesHolder;

public abstract class ClockFactory {
    public static final TimeSource clock;

    static {
        // This is read only at class load, so the chosen clock never changes afterwards.
        Integer sdkInt = BuildVersion.sdkInt;
        // Below API level 26 the second implementation is used; an unknown level counts as new enough.
        clock = sdkInt == null || sdkInt.intValue() >= 26 ? new io.sentry.hints.i_2(13) : new AudioAttributesHolder(13);
    }
}
