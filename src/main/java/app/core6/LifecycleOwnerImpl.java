/*
 * Minimal LifecycleOwner backed by its own LifecycleRegistry. getLifecycle returns that registry.
 */
package app.core6;

public final class LifecycleOwnerImpl implements androidx.lifecycle.LifecycleOwner {
    public final androidx.lifecycle.LifecycleRegistry registry = new androidx.lifecycle.LifecycleRegistry(this);
    /**
     * lifecycle refers to the same registry object as registry.
     */
    public final androidx.lifecycle.LifecycleRegistry lifecycle = registry;
    public androidx.lifecycle.Lifecycle.State currentState;
    /**
     * The chained assignment sets currentState to INITIALIZED first and then copies it into
     * targetState.
     */
    public androidx.lifecycle.Lifecycle.State targetState = currentState = androidx.lifecycle.Lifecycle.State.INITIALIZED;

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        return lifecycle;
    }
}
