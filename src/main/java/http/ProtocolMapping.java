package http;

import oo.u_2;

// Ordinal lookup used when switching over protocol constants.
public abstract class ProtocolMapping {

    public static final int[] $SwitchMap$oo$u_2;

    static {
        // Sized from the runtime enum, so every ordinal has a slot.
        int[] ordinals = new int[u_2.values().length];
        // Each constant is guarded on its own, so one missing constant leaves its slot 0 and the
        // rest still map.
        try {
            ordinals[u_2.HTTP_1_0.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[u_2.HTTP_1_1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[u_2.SPDY_3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[u_2.HTTP_2.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[u_2.H2_PRIOR_KNOWLEDGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[u_2.QUIC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[u_2.HTTP_3.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // A 0 entry matches no case.
        $SwitchMap$oo$u_2 = ordinals;
    }
}
