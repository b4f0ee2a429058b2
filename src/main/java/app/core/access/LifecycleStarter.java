/*
 * Ties work to an Android Lifecycle. start registers this object as an observer and stop
 * unregisters it; while it is registered, reaching the destroyed state cancels the given Job.
 * awaitReady suspends until the lifecycle reaches STARTED.
 */
package app.core.access;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import coil3.util.LifecyclesKt;

import kotlinx.coroutines.Job;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class LifecycleStarter implements LifecycleHooks, DefaultLifecycleObserver {

    public final Lifecycle lifecycle;
    public final Job stopCallback;

    public LifecycleStarter(Lifecycle lifecycle, Job stopCallback) {
        this.lifecycle = lifecycle;
        this.stopCallback = stopCallback;
    }

    @Override
    public final Object awaitReady(Continuation continuation) {
        Object result = LifecyclesKt.awaitStarted(this.lifecycle, continuation);
        // COROUTINE_SUSPENDED must be returned as is so the caller's coroutine actually suspends;
        // any completed result is turned into Unit.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final void stop() {
        this.lifecycle.removeObserver(this);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // The cause passed is null, so the Job gets a default CancellationException. This runs
        // only if start was called before the lifecycle was destroyed.
        this.stopCallback.cancel((java.util.concurrent.CancellationException) null);
    }

    @Override
    public final void start() {
        this.lifecycle.addObserver(this);
    }
}
