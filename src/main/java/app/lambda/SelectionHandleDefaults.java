/*
 * Provides size constants, a semantics key, and a helper that lowers the y of a packed float pair
 * by one.
 */
package app.lambda;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public abstract class SelectionHandleDefaults {
    public static final float defaultRadius;
    public static final float defaultSize;
    public static final SemanticsPropertyKey logTag;

    static {
        defaultRadius = 25;
        defaultSize = defaultRadius;
        // The merge lambda returns the parent value, so a child's value never replaces it.
        logTag = new SemanticsPropertyKey("SelectionHandleInfo", (parent, child) -> parent);
    }

    /**
     * For example, x = 3.0f and y = 5.0f come back as x = 3.0f and y = 4.0f. The mask keeps a
     * negative y's sign bits out of x, and the left shift drops the sign extension of highBits.
     */
    public static final long subtractOneFromY(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 4294967295L)) - 1.0f;
        long highBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 4294967295L | highBits << 32;
    }
}
