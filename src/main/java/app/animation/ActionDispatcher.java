/*
 * Holds four untyped captured values and a kind selector, and on invoke casts the values to the
 * types that kind expects and runs the matching action. Kind 1 passes a stream state and a
 * participant to a two-argument function and then clears a mutable flag. Kind 5 reads a loading
 * state and either sends a login event built from two text inputs or sends the loaded-state event.
 * Any throwable raised inside is rethrown through sneakyThrow without being wrapped.
 */
package app.animation;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.auth2.LoadedState;
import app.auth2.LoginViewModel;
import app.auth2.OnLoginClicked;
import app.call.StreamState;
import app.function.BinaryFunction;
import app.function.NullaryFunction;

// Runs one of several captured actions, selected by kind.
public final class ActionDispatcher implements NullaryFunction {
    /**
     * Selects the branch in invoke, so the meaning and expected type of the four slots depend on
     * it.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind is the last constructor argument although it is the first field; callers must follow
     * this argument order.
     */
    public ActionDispatcher(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                // Kinds 0, 2, 3, 4 and the default kind wait in ActionDispatcher.rest.java.
                case 1: {
                    BinaryFunction function = (BinaryFunction) first;
                    StreamState streamState = (StreamState) second;
                    Object participant = third;
                    MutableState flag = (MutableState) fourth;
                    function.invoke(streamState, participant);
                    // The flag is set to false only after the function returns; if the function
                    // throws, the flag keeps its value.
                    flag.setValue(Boolean.FALSE);
                    break;
                }
                case 5: {
                    LoginViewModel loginViewModel = (LoginViewModel) first;
                    TextFieldState firstInput = (TextFieldState) second;
                    TextFieldState secondInput = (TextFieldState) third;
                    State loadingState = (State) fourth;
                    // Unboxes the loading value, so the state must hold a non-null Boolean. When
                    // not loading, the event carries both fields' current text; when loading, the
                    // loaded-state event is sent instead.
                    if (!((Boolean) loadingState.getValue()).booleanValue()) {
                        loginViewModel.onEvent(new OnLoginClicked(firstInput.getText().toString(), secondInput.getText().toString()));
                    } else {
                        loginViewModel.onEvent(LoadedState.INSTANCE);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                default:
                    throw new IllegalStateException();
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException can occur; the declared
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
