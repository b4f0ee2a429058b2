/*
 * Zero-argument callback that sends one fixed singleton action to a BulletinViewModel and returns
 * Unit. kind picks the action: 0 and 1 send RetryPressed, 2 sends LoadedState, 3 sends
 * ClosePressed, and any other value sends EmptyState.
 */
package app.ui;

public final class StateDispatcher implements app.function.NullaryFunction {
    public final BulletinViewModel handler;
    public final int kind;

    public StateDispatcher(BulletinViewModel bulletinViewModel, int i) {
        this.kind = i;
        this.handler = bulletinViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 and 1 dispatch the same action.
            case 0:
                RetryPressed action = RetryPressed.INSTANCE;
                this.handler.dispatch(action);
                break;
            case 1:
                RetryPressed action2 = RetryPressed.INSTANCE;
                this.handler.dispatch(action2);
                break;
            case 2:
                LoadedState action3 = LoadedState.INSTANCE;
                this.handler.dispatch(action3);
                break;
            case 3:
                ClosePressed action4 = ClosePressed.INSTANCE;
                this.handler.dispatch(action4);
                break;
            // Negative kinds and kinds above 3 reach this branch.
            default:
                EmptyState action5 = EmptyState.INSTANCE;
                this.handler.dispatch(action5);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
