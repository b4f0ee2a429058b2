/*
 * Builds a table indexed by DayOfWeek ordinal that maps each day to a case number from 1 to 7:
 * Saturday is 1, Sunday 2, and so on up to Friday at 7.
 */
package app.markdown;

import java.time.DayOfWeek;

/**
 * Ordinal lookup table used when switching over {@link DayOfWeek}.
 */
public abstract class DayOfWeekOrdinals {
    public static final int[] $SwitchMap$tn$DayOfWeek;

    static {
        int[] ordinals = new int[DayOfWeek.values().length];
        try {
            // Each assignment catches NoSuchFieldError, so a constant absent at run time leaves
            // its slot at 0 instead of failing class initialization.
            ordinals[DayOfWeek.SATURDAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DayOfWeek.SUNDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DayOfWeek.MONDAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DayOfWeek.TUESDAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DayOfWeek.WEDNESDAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DayOfWeek.THURSDAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DayOfWeek.FRIDAY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tn$DayOfWeek = ordinals;
    }
}
