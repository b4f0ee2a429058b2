package app.lambda;

import app.core5.SpringConfig;
import app.core5.Vector2;
import app.core5.VerifyQrRequestCompanion;
import app.geometry.PackedOffset;

public abstract class SelectionDefaults {
    /**
     * Both halves are NaN, and NaN never equals itself, so test for this value with isNaN rather
     * than ==.
     */
    public static final Vector2 unspecifiedOffset = new Vector2(Float.NaN, Float.NaN);
    public static final VerifyQrRequestCompanion handlePair;
    public static final long defaultHandleSizePacked;
    public static final SpringConfig handleModifier;

    static {
        handlePair = new VerifyQrRequestCompanion(new ValueConverter(0), new ValueConverter(1));
        // Packs 0.01f into both halves using the same high-x/low-y layout as
        // SelectionHandleDefaults.subtractOneFromY.
        defaultHandleSizePacked = (((long) Float.floatToRawIntBits(0.01f)) << 32) | (Float.floatToRawIntBits(0.01f) & 4294967295L);
        handleModifier = new SpringConfig(3, new PackedOffset(defaultHandleSizePacked));
    }
}
