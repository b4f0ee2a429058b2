/*
 * Handles the keyboard action of the login form by hiding the software keyboard when a controller
 * is present. Then, only if the form's LoginState reports no submission in progress, it builds
 * OnLoginClicked from the current text of the two fields and passes it to LoginViewModel.onEvent.
 * performDefaultAction is never called.
 */
package app.auth2;

import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import strings.StringDecoder;

/** Hides the keyboard and, unless a submission is running, sends OnLoginClicked with the two entered values. */
public final class HideKeyboardAndNavigate implements KeyboardActionHandler {
    public final SoftwareKeyboardController host;
    public final LoginViewModel owner;
    public final TextFieldState stateA;
    public final TextFieldState stateB;
    public final State formState;

    public HideKeyboardAndNavigate(SoftwareKeyboardController inputHost, LoginViewModel loginViewModel, TextFieldState valueSource, TextFieldState valueSource2, State formState) {
        this.host = inputHost;
        this.owner = loginViewModel;
        this.stateA = valueSource;
        this.stateB = valueSource2;
        this.formState = formState;
    }

    @Override
    public final void onKeyboardAction(Function0<Unit> performDefaultAction) {
        StringDecoder.decode(-1019498565193343L);
        SoftwareKeyboardController host = this.host;
        // A null controller only skips hiding; the login event below is still sent.
        if (host != null) {
            host.hide();
        }

        // formState is read at the time of the action, so presses during a running submission send
        // nothing; its value must be a LoginState or the cast throws.
        if (!((LoginState) formState.getValue()).getSubmitting()) {
            // Both fields' texts go through toString.
            OnLoginClicked navigate = new OnLoginClicked(stateA.getText().toString(), stateB.getText().toString());
            owner.onEvent(navigate);
        }

    }
}
