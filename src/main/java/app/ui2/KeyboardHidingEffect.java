package app.ui2;

import app.function.NullaryFunction;

import input.KeyboardCommand;
import input.KeyboardSession;

import platform.DefaultKeyboardController;
import platform.KeyboardController;

import strings.StringDecoder;

import text.KeyboardActionScope;

import textfield.KeyboardActionHandler;
import textfield.TextFieldState;

public final class KeyboardHidingEffect implements KeyboardActionHandler {

    public final KeyboardController keyboardController;

    public final boolean isSubmitting;

    public final TextFieldState state;

    public final NullaryFunction onSubmit;

    public KeyboardHidingEffect(KeyboardController keyboardController, boolean isSubmitting, TextFieldState state, NullaryFunction onSubmit) {
        this.keyboardController = keyboardController;
        this.isSubmitting = isSubmitting;
        this.state = state;
        this.onSubmit = onSubmit;
    }

    @Override
    public final void onEffect(KeyboardActionScope scope) {
        StringDecoder.decode(-809629283241599L);
        KeyboardController controller = keyboardController;
        // With no controller, hiding is skipped but submitting can still happen.
        if (controller != null) {
            // Assumes the controller is a DefaultKeyboardController; any other type throws
            // ClassCastException.
            KeyboardSession session = ((DefaultKeyboardController) controller).owner.session;
            session.getClass();
            session.send(KeyboardCommand.HideKeyboard);
        }
        // Submits only when not already submitting and the text has at least 8 characters; 7
        // characters does nothing.
        if (!isSubmitting && state.value().text.length() >= 8) {
            onSubmit.invoke();
        }
    }
}
