/*
 * No-argument callback that sends one fixed event to its PrejoinEvents target and then returns
 * Unit: kind 0 sends DismissEvent, and any other kind sends RetryEvent.
 */
package app.prejoin;

public final class EventDispatcher implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final PrejoinEvents target;

    public EventDispatcher(PrejoinEvents prejoinEvents, int kind) {
        this.kind = kind;
        this.target = prejoinEvents;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.target.onEvent(DismissEvent.INSTANCE);
                break;
            default:
                this.target.onEvent(RetryEvent.INSTANCE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
