package app.registry;

public abstract class FloatPacking2 {
    // First value in the high 32 bits, second value in the low 32 bits.
    public static final long packFloats(float f, float f2) {
        // Using raw bits keeps NaN payloads. The mask stops the second value's sign bit from
        // filling the high half.
        return (Float.floatToRawIntBits(f2) & 0xffffffffL) | ((long) Float.floatToRawIntBits(f) << 32);
    }
}
