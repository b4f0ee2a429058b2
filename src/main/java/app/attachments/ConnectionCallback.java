/*
 * A no-argument callback that forwards one fixed event to a ScreenAction and returns
 * kotlin.a0_2.a. Kind 0 sends VerifySelfieRequest1 and any other kind sends ClientError.
 */
package app.attachments;

public final class ConnectionCallback implements rm.a_2 {
    public final ScreenAction target;
    public final int kind;

    public ConnectionCallback(ScreenAction screenAction, int i) {
        this.target = screenAction;
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                target.handle(VerifySelfieRequest1.INSTANCE);
                break;
            default:
                target.handle(ClientError.INSTANCE);
                break;
        }
        return kotlin.a0_2.a;
    }
}
