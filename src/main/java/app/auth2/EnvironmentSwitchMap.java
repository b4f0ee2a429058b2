/*
 * Builds at class load an array indexed by Flavor ordinal, mapping Dev, Staging, Prod and Other to
 * 1 through 4, for switch statements over Flavor.
 */
package app.auth2;

import app.core6.Flavor;

/** Ordinal lookup table used when switching over {@link Flavor}. */
public abstract class EnvironmentSwitchMap {
    public static final int[] $SwitchMap$app$environment$Environment;

    static {
        int[] mapping = new int[Flavor.values().length];
        // Each assignment sits in its own try, so a constant absent at run time leaves its slot at
        // 0 instead of failing the whole table.
        try {
            mapping[Flavor.Dev.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Flavor.Staging.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Flavor.Prod.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Flavor.Other.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$environment$Environment = mapping;
    }
}
