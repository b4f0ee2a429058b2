/*
 * A lookup table from RtcConnectionState ordinal to switch case: CONNECTED maps to 1, DISCONNECTED
 * to 2, and any other state stays 0. A missing constant is skipped through its NoSuchFieldError
 * catch.
 */
package app.rtc;

public abstract class ConnectionStateMap {
    public static final int[] $EnumSwitchMapping$0 = new int[RtcConnectionState.values().length];

    static {
        try {
            $EnumSwitchMapping$0[RtcConnectionState.CONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $EnumSwitchMapping$0[RtcConnectionState.DISCONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
    }
}
