/*
 * Builds a table from CheckInResult ordinals to 1-based case numbers for switches on that enum;
 * for example, NotInRange maps to 1 and CheckedOut maps to 7. Entries not listed stay 0. A
 * constant missing at run time is skipped by catching NoSuchFieldError, so the class still
 * initializes.
 */
package app.checkin.ui;

import app.checkin.CheckInResult;

/** Maps {@link CheckInResult} constants to switch case indices. */
public abstract class VerifySelfieRequest1 {
    public static final int[] $SwitchMap$app$checkin$CheckInResult;

    static {
        int[] is = new int[CheckInResult.values().length];
        try {
            is[CheckInResult.NotInRange.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CheckInResult.InvalidState.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CheckInResult.NetworkFailure.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[CheckInResult.ServerFailure.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[CheckInResult.UnknownFailure.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[CheckInResult.CheckedIn.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[CheckInResult.CheckedOut.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$checkin$CheckInResult = is;
    }
}
