package app.core6;

public final class LifecycleOwnerImpl implements androidx.lifecycle.x_2 {
    public final androidx.lifecycle.z_2 registry = new androidx.lifecycle.z_2(this, true);
    public final androidx.lifecycle.z_2 lifecycle = registry;
    public androidx.lifecycle.p_2 currentState;
    /**
     * Both states start at INITIALIZED, and the chained assignment sets currentState first.
     */
    public androidx.lifecycle.p_2 targetState = currentState = androidx.lifecycle.p_2.INITIALIZED;

    @Override
    public final androidx.lifecycle.z_2 i() {
        return lifecycle;
    }
}
