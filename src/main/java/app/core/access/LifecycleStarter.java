package app.core.access;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.z_2;

import app.http.LifecycleAwait;

import in.j1_2;

import kotlin.Unit;

import mb.q_2;

public final class LifecycleStarter implements LifecycleHooks, DefaultLifecycleObserver {

    public final z_2 lifecycle;
    public final j1_2 stopCallback;

    public LifecycleStarter(z_2 lifecycle, j1_2 stopCallback) {
        this.lifecycle = lifecycle;
        this.stopCallback = stopCallback;
    }

    @Override
    public final Object awaitReady(q_2 continuation) {
        Object result = LifecycleAwait.await(this.lifecycle, continuation);
        // COROUTINE_SUSPENDED is passed through so the caller suspends; any other result becomes
        // Unit.
        return result == hm.a_2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final void stop() {
        this.lifecycle.f(this);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // When the owner is destroyed, the stop callback is invoked with null.
        this.stopCallback.h(null);
    }

    @Override
    public final void start() {
        this.lifecycle.a(this);
    }
}
