/*
 * Builds, once, a table from AuthFailureReason ordinals to case numbers: SessionExpired gives 1
 * and PasswordConfirmationFailed gives 2. Every other reason, or a constant missing at runtime,
 * stays 0 and falls to a switch's default.
 */
package navigation;

import app.settings.AuthFailureReason;

// Ordinal lookup used when switching over login errors.
public abstract class LoginErrorSwitchMap {

    public static final int[] $SwitchMap$auth$LoginError;

    static {
        int[] ordinals = new int[AuthFailureReason.values().length];
        try {
            ordinals[AuthFailureReason.SessionExpired.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AuthFailureReason.PasswordConfirmationFailed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$auth$LoginError = ordinals;
    }
}
