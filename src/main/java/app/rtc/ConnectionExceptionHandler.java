package app.rtc;

/**
 * Exception handler tied to one attempt number, which is fixed at construction and read each time
 * P runs.
 */
public final class ConnectionExceptionHandler extends gm.a_2 implements in.a0_2 {
    public final int attempt;

    public ConnectionExceptionHandler(gm.g_2 contextElement, int i) {
        super(contextElement);
        // attempt is final, so each new attempt number needs its own handler instance.
        this.attempt = i;
    }

    private final void reportConnectFailure(gm.h_2 coroutineContext, Throwable th) {
    }

    private final void reportDisconnectFailure(gm.h_2 coroutineContext, Throwable th) {
    }

    private final void reportPublishFailure(gm.h_2 coroutineContext, Throwable th) {
    }

    private final void reportSubscribeFailure(gm.h_2 coroutineContext, Throwable th) {
    }

    // The exception is swallowed; the handlers above do nothing.
    @Override
    public final void P(gm.h_2 context, Throwable throwable) {
        int attempt = this.attempt;
    }
}
