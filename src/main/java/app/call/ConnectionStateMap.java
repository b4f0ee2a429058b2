/*
 * Builds an array indexed by ConnectionPhase ordinal that gives CONNECTING 1, CONNECTED 2,
 * DISCONNECTED 3, RECONNECTING 4, and 0 to any constant not listed.
 */
package app.call;

import app.rtc.ConnectionPhase;

/** Ordinal lookup table for switches over {@link ConnectionPhase}. */
public abstract class ConnectionStateMap {
    public static final int[] $SwitchMap$app$core6$ConnectionPhase;

    static {
        // Sized from values() so every ordinal fits. Each assignment has its own try, so a
        // NoSuchFieldError for one constant leaves that entry 0 while the rest are still filled.
        int[] map = new int[ConnectionPhase.values().length];
        try {
            map[ConnectionPhase.CONNECTING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ConnectionPhase.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ConnectionPhase.DISCONNECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ConnectionPhase.RECONNECTING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core6$ConnectionPhase = map;
    }
}
