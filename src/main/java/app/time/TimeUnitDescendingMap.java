/*
 * Maps each DurationUnit ordinal to a case number from 1 to 7, assigned in the order days, hours,
 * minutes, seconds, milliseconds, nanoseconds, microseconds.
 */
package app.time;

import kotlin.time.DurationUnit;

/**
 * Ordinal lookup table used when switching over {@link DurationUnit}, largest unit first.
 */
public abstract class TimeUnitDescendingMap {
    public static final int[] $SwitchMap$an$DurationUnit;

    static {
        int[] ordinals = new int[DurationUnit.values().length];
        try {
            // Each try catches NoSuchFieldError, so a constant absent at run time is skipped while
            // the later assignments still run and its slot stays 0.
            ordinals[DurationUnit.DAYS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DurationUnit.HOURS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DurationUnit.MINUTES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DurationUnit.SECONDS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DurationUnit.MILLISECONDS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DurationUnit.NANOSECONDS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DurationUnit.MICROSECONDS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$an$DurationUnit = ordinals;
    }
}
