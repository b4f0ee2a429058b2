/*
 * Base callback whose reset, text and authentication-result hooks do nothing by default, so
 * subclasses override only the events they need.
 */
package app.registry;

import androidx.biometric.BiometricPrompt.AuthenticationResult;

public abstract class ResultCallback {

    public ResultCallback() {
    }

    public void onReset() {
    }

    public void onText(int position, CharSequence text) {
    }

    public void onResult(AuthenticationResult result) {
    }
}
