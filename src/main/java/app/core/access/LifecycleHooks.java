package app.core.access;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Callback hooks for lifecycle events.
 */
public interface LifecycleHooks {

    /**
     * By default the hook is ready at once and returns Unit without suspending.
     */
    default Object awaitReady(Continuation continuation) {
        return Unit.INSTANCE;
    }

    default void stop() {
        // Do nothing.
    }

    default void start() {
        // Do nothing.
    }
}
