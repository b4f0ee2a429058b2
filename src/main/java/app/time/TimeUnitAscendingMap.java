/*
 * Maps each DurationUnit ordinal to a case number from 1 to 7, assigned in the order microseconds,
 * nanoseconds, milliseconds, seconds, minutes, hours, days.
 */
package app.time;

import kotlin.time.DurationUnit;

/**
 * Ordinal lookup table used when switching over {@link DurationUnit}.
 */
public abstract class TimeUnitAscendingMap {
    public static final int[] $SwitchMap$an$DurationUnit;

    static {
        // Sized from values() so every ordinal has a slot; any constant whose assignment is
        // skipped reads as 0.
        int[] ordinals = new int[DurationUnit.values().length];
        try {
            ordinals[DurationUnit.MICROSECONDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DurationUnit.NANOSECONDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DurationUnit.MILLISECONDS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DurationUnit.SECONDS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DurationUnit.MINUTES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DurationUnit.HOURS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DurationUnit.DAYS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$an$DurationUnit = ordinals;
    }
}
