/*
 * Builds once, when the class loads, an array indexed by AuthFailureReason ordinal that maps
 * SessionExpired to 1, PasswordConfirmationFailed to 2 and every other constant to 0, for switch
 * statements to branch on.
 */
package app.auth2;

import app.settings.AuthFailureReason;

/** Ordinal lookup table used when switching over {@link AuthFailureReason}. */
public abstract class AuthFailureSwitchMap {
    public static final int[] $SwitchMap$app$auth$AuthFailure;

    static {
        int[] mapping = new int[AuthFailureReason.values().length];
        try {
            mapping[AuthFailureReason.SessionExpired.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AuthFailureReason.PasswordConfirmationFailed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$auth$AuthFailure = mapping;
    }
}
