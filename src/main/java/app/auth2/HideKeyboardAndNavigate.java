package app.auth2;

import app.host.InputHost;
import app.host.InputHostImpl;
import app.input.InputCommand;
import app.input.InputController;
import app.jobs.JobResult;
import strings.StringDecoder;
import app.support.Callback;
import app.support.ValueSource;

/** Hides the keyboard and, unless a submission is running, navigates with the two entered values. */
public final class HideKeyboardAndNavigate implements Callback {
    public final InputHost host;
    public final LoginViewModel owner;
    public final ValueSource stateA;
    public final ValueSource stateB;
    public final f3.a1_2 formState;

    public HideKeyboardAndNavigate(InputHost inputHost, LoginViewModel loginViewModel, ValueSource valueSource, ValueSource valueSource2, f3.a1_2 formState) {
        this.host = inputHost;
        this.owner = loginViewModel;
        this.stateA = valueSource;
        this.stateB = valueSource2;
        this.formState = formState;
    }

    @Override
    public final void run(JobResult it) {
        StringDecoder.decode(-1019498565193343L);
        InputHost host = this.host;
        // With a null host the keyboard step is skipped, but navigation is still checked.
        if (host != null) {
            // The cast requires an InputHostImpl. Any other InputHost throws ClassCastException.
            InputController controller = ((InputHostImpl) host).holder.controller;
            controller.dispatch(InputCommand.HideKeyboard);
        }

        // While the form reports submitting, no navigation event is sent. The keyboard is hidden
        // either way.
        if (!((LoginState) formState.getValue()).submitting) {
            // Both values go through toString, so a null value throws NullPointerException.
            NavigateToScreen navigate = new NavigateToScreen(stateA.get().value.toString(), stateB.get().value.toString());
            owner.onEvent(navigate);
        }

    }
}
