/*
 * A coroutine exception handler stored under whatever context key the caller supplies. Every
 * throwable that reaches handleException has its stack trace printed to standard error.
 */
package app.rtc;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ConnectionExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int attempt;

    /**
     * The context looks the element up by this key. Passing CoroutineExceptionHandler.Key is what
     * lets coroutines treat it as their exception handler.
     */
    public ConnectionExceptionHandler(CoroutineContext.Key contextElement, int i) {
        super(contextElement);
        this.attempt = i;
    }

    private final void reportConnectFailure(CoroutineContext coroutineContext, Throwable th) {
    }

    private final void reportDisconnectFailure(CoroutineContext coroutineContext, Throwable th) {
    }

    private final void reportPublishFailure(CoroutineContext coroutineContext, Throwable th) {
    }

    private final void reportSubscribeFailure(CoroutineContext coroutineContext, Throwable th) {
    }

    // The exception is printed to standard error; the handlers above do nothing.
    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        int attempt = this.attempt;
        throwable.printStackTrace();
    }
}
