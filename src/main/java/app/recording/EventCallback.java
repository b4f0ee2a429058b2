/*
 * Turns a zero-argument callback into one fixed event sent to a RecordingViewModel, picked by the
 * index given at construction: 0 sends RecordAction, 1 to 3 each send StateMarker, 4 sends
 * ScreenAction, 5 sends NavigateToScreen, and any other value, such as 6 or a negative number,
 * sends DismissAction.
 */
package app.recording;

import app.function.NullaryFunction;

import kotlin.Unit;

public final class EventCallback implements NullaryFunction {
    /**
     * Set once at construction, so an instance sends the same event on every call; the record
     * screens remember one instance per button.
     */
    public final int index;
    public final RecordingViewModel handler;

    public EventCallback(RecordingViewModel handler, int index) {
        this.index = index;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                {
                    RecordAction event = RecordAction.INSTANCE;
                    handler.onEvent(event);
                    break;
                }
            case 1:
                {
                    StateMarker event = StateMarker.INSTANCE;
                    handler.onEvent(event);
                    break;
                }
            case 2:
                {
                    StateMarker event = StateMarker.INSTANCE;
                    handler.onEvent(event);
                    break;
                }
            case 3:
                {
                    StateMarker event = StateMarker.INSTANCE;
                    handler.onEvent(event);
                    break;
                }
            case 4:
                {
                    ScreenAction event = ScreenAction.INSTANCE;
                    handler.onEvent(event);
                    break;
                }
            case 5:
                {
                    NavigateToScreen event = NavigateToScreen.INSTANCE;
                    handler.onEvent(event);
                    break;
                }
            default:
                {
                    DismissAction event = DismissAction.INSTANCE;
                    handler.onEvent(event);
                    break;
                }
        }
        // Whatever onEvent does, every index returns Unit.
        return Unit.INSTANCE;
    }
}
