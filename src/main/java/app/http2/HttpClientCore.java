/*
 * Base engine that owns a lazily built coroutine context and completes that context's job at most
 * once on close. getCoroutineContext forces the engine Lazy, and building that value in turn
 * forces the dispatcher held in context.
 */
package app.http2;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableJob;
import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Shared base for HTTP client engines.
 */
public abstract class HttpClientCore implements io.ktor.client.engine.HttpClientEngine {
    /**
     * A field updater needs its target to be a volatile int with exactly this name, or class
     * initialisation fails.
     */
    public static final AtomicIntegerFieldUpdater closedUpdater =
        AtomicIntegerFieldUpdater.newUpdater(HttpClientCore.class, "closed");
    public static final AtomicIntegerFieldUpdater refCountUpdater =
        AtomicIntegerFieldUpdater.newUpdater(HttpClientCore.class, "clientRefCount$internal");

    private volatile int closed = 0;
    public volatile int clientRefCount$internal = 0;

    public final Lazy context;

    public final Lazy engine;

    public HttpClientCore() {
        // The providers receive this, but they only run on the first getValue, not inside this
        // constructor.
        context = LazyKt.lazy(new ClientContextProvider(this, 0));

        engine = LazyKt.lazy(new ClientContextProvider(this, 1));
    }

    @Override
    public void close() {
        // Only the first close completes the context's job
        if (!closedUpdater.compareAndSet(this, 0, 1)) return;
        CoroutineContext.Element element = getCoroutineContext().get(Job.Key);
        CompletableJob job = element instanceof CompletableJob ? (CompletableJob) element : null;
        // When the context holds no completable job, close just returns, but closed stays 1, so
        // later calls also return early.
        if (job == null) return;
        job.complete();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return (CoroutineContext) engine.getValue();
    }
}
