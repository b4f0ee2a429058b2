/*
 * Builds the two lazily computed values of an HttpClientCore: the IO dispatcher, and a coroutine
 * context built around that dispatcher. HttpClientCore wraps one provider of each kind in its
 * context and engine Lazy fields, so nothing here runs until one of those values is first read.
 */
package app.http2;

import app.function.NullaryFunction;
import kotlin.coroutines.CoroutineContext;
import app.rtc.ConnectionExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CompletableJob;
import io.ktor.client.engine.HttpClientEngine;

/**
 * Provides the dispatcher (kind 0) and the coroutine context (any other kind) of an engine.
 */
public final class ClientContextProvider implements NullaryFunction {

    /**
     * Selects the branch in invoke; HttpClientCore passes 0 for its context field and 1 for its
     * engine field.
     */
    public final int kind;
    public final HttpClientCore owner;

    public ClientContextProvider(HttpClientCore owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        HttpClientCore owner = this.owner;
        switch (kind) {
            case 0: {
                // The engine's config must be present
                HttpClientEngine client = (HttpClientEngine) owner;
                client.getConfig().getClass();
                CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                return Dispatchers.getIO();
            }
            default: {
                // Supervisor job, exception handler, dispatcher and coroutine name
                CompletableJob supervisorJob = SupervisorKt.SupervisorJob(null);
                CoroutineContext.Key exceptionHandler = CoroutineExceptionHandler.Key;
                // Reading owner.context here forces the kind-0 lazy first, so this context's
                // dispatcher is the IO dispatcher from that branch; the owner's context Lazy must
                // therefore yield a CoroutineDispatcher or the cast fails.
                return supervisorJob.plus(new ConnectionExceptionHandler(exceptionHandler, 1))
                    .plus((CoroutineDispatcher) owner.context.getValue())
                    .plus(new CoroutineName("ktor-okhttp-context"));
            }
        }
    }
}
