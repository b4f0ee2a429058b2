package app.markdown;

import strings.StringDecoder;

public abstract class Defaults {
    /**
     * Always 0; assigned in the static initializer before the decode call runs.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
        // The decoded value is not kept; only the call is made.
        StringDecoder.decode(-1491090269261439L);
    }
}
