/*
 * Click handler that passes a connection-state object to the presenter's onEvent, chosen by type.
 * Type 0 sends DisconnectedState, 1 sends ReconnectingState, 2 sends ConnectedState, and any other
 * value also sends DisconnectedState. Every call returns Unit.
 */
package app.checkin.ui;

import app.function.NullaryFunction;

import kotlin.Unit;

public final class EventCallback implements NullaryFunction {
    public final int type;
    public final RoomViewModel presenter;

    public EventCallback(RoomViewModel presenter, int i) {
        this.type = i;
        this.presenter = presenter;
    }

    @Override // app.function.NullaryFunction
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.presenter.onEvent(DisconnectedState.instance);
                return Unit.INSTANCE;
            case 1:
                this.presenter.onEvent(ReconnectingState.instance);
                return Unit.INSTANCE;
            case 2:
                this.presenter.onEvent(ConnectedState.instance);
                return Unit.INSTANCE;
            default:
                this.presenter.onEvent(DisconnectedState.instance);
                return Unit.INSTANCE;
        }
    }
}
