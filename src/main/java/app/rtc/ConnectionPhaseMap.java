/*
 * A lookup table from ConnectionPhase ordinal to switch case: CONNECTING maps to 1, DISCONNECTED
 * to 2, and every other constant stays 0. Each store is guarded, so a missing constant leaves its
 * slot at 0.
 */
package app.rtc;

public abstract class ConnectionPhaseMap {
    public static final int[] $EnumSwitchMapping$0 = new int[ConnectionPhase.values().length];

    static {
        try {
            $EnumSwitchMapping$0[ConnectionPhase.CONNECTING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $EnumSwitchMapping$0[ConnectionPhase.DISCONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
    }
}
