/*
 * Zero-argument callback bound to one LoginViewModel: each call forwards a fixed event object,
 * chosen by the kind set at construction, to onEvent and returns Unit.
 */
package app.auth2;

import app.function.NullaryFunction;
import kotlin.Unit;

/** Sends a fixed event, chosen by {@code kind}, to the view model. */
public final class EventDispatcher implements NullaryFunction {
    public final int kind;
    public final LoginViewModel owner;

    public EventDispatcher(LoginViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 3 both send ScreenAction.INSTANCE, 1 sends ReadyState and 2 sends
        // RefreshingState; any other value, negatives included, sends UnknownState.
        switch (kind) {
            case 0: {
                owner.onEvent(ScreenAction.INSTANCE);
                break;
            }
            case 1: {
                owner.onEvent(ReadyState.INSTANCE);
                break;
            }
            case 2: {
                owner.onEvent(RefreshingState.INSTANCE);
                break;
            }
            case 3: {
                owner.onEvent(ScreenAction.INSTANCE);
                break;
            }
            default: {
                owner.onEvent(UnknownState.INSTANCE);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
