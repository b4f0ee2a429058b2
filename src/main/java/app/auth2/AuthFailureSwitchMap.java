package app.auth2;

import app.auth.AuthFailure;

/** Ordinal lookup table used when switching over {@link AuthFailure}. */
public abstract class AuthFailureSwitchMap {
    public static final int[] $SwitchMap$app$auth$AuthFailure;

    static {
        // Only SessionExpired (1) and PasswordConfirmationFailed (2) get case numbers. Every other
        // ordinal stays 0 and matches no case.
        int[] mapping = new int[AuthFailure.values().length];
        try {
            mapping[AuthFailure.SessionExpired.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AuthFailure.PasswordConfirmationFailed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$auth$AuthFailure = mapping;
    }
}
