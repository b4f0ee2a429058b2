package app.lifecycle;

import app.dispatch3.SwitchLambda;

import app.attendance.CachedValue;

public abstract class SmallCacheHolder {

    public static final CachedValue cache;

    static {
        // Created once at class initialization and shared by all callers.
        final SwitchLambda factory = new SwitchLambda(16);
        cache = new CachedValue(factory);
    }
}
