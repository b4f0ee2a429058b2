package app.animation2;

/**
 * Shared steps of generated hashCode and toString methods: each fold adds one field's hash to the
 * running hash and multiplies by the multiplier (31, or 961 where a constant field is skipped).
 */
public final class HashCodes {
    private HashCodes() {
    }

    /** (hash + hash of value) * multiplier, for a float field. */
    public static int combine(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** (hash + hash of value) * multiplier, for a long field. */
    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** (hash + hash of value) * multiplier, for a float field. */
    public static int combineFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** (hash + value) * multiplier, for an int field. */
    public static int combineInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** prefix, value and suffix joined into one string. */
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
