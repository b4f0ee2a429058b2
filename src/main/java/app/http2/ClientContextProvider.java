package app.http2;

import app.function.NullaryFunction;
import app.http.ContextCombiner;
import app.rtc.ConnectionExceptionHandler;
import async.ContextKey;
import async.Dispatcher;
import async.DispatcherRegistry;
import async.NameElement;
import async.SupervisorTask;
import http.HttpEngine;

/**
 * Provides the dispatcher (kind 0) and the coroutine context (any other kind) of an engine.
 */
public final class ClientContextProvider implements NullaryFunction {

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
        // Kind 0 backs the context lazy and kind 1 the engine lazy, both created in
        // HttpClientCore.
        switch (kind) {
            case 0: {
                // The engine's config must be present
                HttpEngine client = (HttpEngine) owner;
                client.config.getClass();
                scheduler.SharedScheduler defaultContext = DispatcherRegistry.defaultScheduler;
                // Kind 0 always yields the blocking scheduler instance.
                return scheduler.BlockingScheduler.instance;
            }
            default: {
                // Supervisor job, exception handler, dispatcher and coroutine name
                SupervisorTask supervisorJob = new SupervisorTask(null);
                ContextKey exceptionHandler = ContextKey.handlerKey;
                // Each call builds a fresh supervisor job, but the lazy runs once, so the context
                // keeps the single job that close() completes.
                return ContextCombiner.combine(supervisorJob, new ConnectionExceptionHandler(exceptionHandler, 1))
                    .plus((Dispatcher) owner.context.getValue())
                    .plus(new NameElement("ktor-okhttp-context"));
            }
        }
    }
}
