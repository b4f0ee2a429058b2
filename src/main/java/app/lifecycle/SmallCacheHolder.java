/*
 * Holds one static ComputedProvidableCompositionLocal, created at class initialization with a
 * SwitchLambda of argument 16 as its value computation.
 */
package app.lifecycle;

import app.dispatch3.SwitchLambda;

import androidx.compose.runtime.ComputedProvidableCompositionLocal;

public abstract class SmallCacheHolder {

    public static final ComputedProvidableCompositionLocal cache;

    static {
        final SwitchLambda factory = new SwitchLambda(16);
        cache = new ComputedProvidableCompositionLocal(factory);
    }
}
