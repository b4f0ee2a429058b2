/*
 * Builds, once at class load, a table from okhttp3 Protocol ordinals to case numbers 1 to 7. A
 * switch over a protocol can then branch on these numbers instead of the enum ordinals, and any
 * protocol left out of the table reads 0.
 */
package http;

import okhttp3.Protocol;

// Ordinal lookup used when switching over protocol constants.
public abstract class ProtocolMapping {

    public static final int[] $SwitchMap$oo$u_2;

    static {
        // The array is sized to the runtime enum, so every ordinal is a valid index.
        int[] ordinals = new int[Protocol.values().length];
        // If a constant is missing from the Protocol enum on the runtime classpath, the caught
        // NoSuchFieldError leaves that slot 0 and the rest of the table still builds; HTTP_2, for
        // example, always maps to 4 whatever its ordinal.
        try {
            ordinals[Protocol.HTTP_1_0.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Protocol.HTTP_1_1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Protocol.SPDY_3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Protocol.HTTP_2.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Protocol.H2_PRIOR_KNOWLEDGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Protocol.QUIC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Protocol.HTTP_3.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$oo$u_2 = ordinals;
    }
}
