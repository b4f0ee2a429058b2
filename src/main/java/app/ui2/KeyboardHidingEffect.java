/*
 * Hides the soft keyboard when the field's keyboard action fires, then runs the submit callback
 * when no submission is under way and the field holds at least eight characters; the default
 * action passed in is never run.
 */
package app.ui2;

import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import app.function.NullaryFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import strings.StringDecoder;

public final class KeyboardHidingEffect implements KeyboardActionHandler {

    public final SoftwareKeyboardController keyboardController;

    public final boolean isSubmitting;

    public final TextFieldState state;

    public final NullaryFunction onSubmit;

    public KeyboardHidingEffect(SoftwareKeyboardController keyboardController, boolean isSubmitting, TextFieldState state, NullaryFunction onSubmit) {
        this.keyboardController = keyboardController;
        this.isSubmitting = isSubmitting;
        this.state = state;
        this.onSubmit = onSubmit;
    }

    @Override
    public final void onKeyboardAction(Function0<Unit> performDefaultAction) {
        StringDecoder.decode(-809629283241599L);
        SoftwareKeyboardController controller = keyboardController;
        if (controller != null) {
            controller.hide();
        }
        // isSubmitting is the value given to the constructor, while the length is read from the
        // live field state, so seven characters do nothing and eight submit.
        if (!isSubmitting && state.getText().length() >= 8) {
            onSubmit.invoke();
        }
    }
}
