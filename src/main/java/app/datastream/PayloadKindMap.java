/*
 * Maps each content header kind's ordinal to a fixed case number (text 1, byte 2, not set 3), so
 * switch statements do not depend on ordinal order.
 */
package app.datastream;

// Ordinal lookup table for switches over the data stream content header case.
public abstract class PayloadKindMap {
    public static final int[] $SwitchMap$livekit$f_2;

    static {
        int[] ordinals = new int[livekit.f_2.values().length];
        // A constant missing at run time throws NoSuchFieldError, and catching it leaves that slot
        // 0, which no case matches.
        try {
            ordinals[livekit.f_2.TEXT_HEADER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[livekit.f_2.BYTE_HEADER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[livekit.f_2.CONTENTHEADER_NOT_SET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$livekit$f_2 = ordinals;
    }
}
