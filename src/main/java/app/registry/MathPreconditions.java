package app.registry;

/**
 * Argument checks for the long arithmetic in {@link LongMath}.
 */
public final class MathPreconditions {

    private MathPreconditions() {
    }

    /** Returns {@code x}, or throws IllegalArgumentException naming {@code role} when it is negative. */
    public static long checkNonNegative(long x, String role) {
        if (x < 0) {
            throw new IllegalArgumentException(role + " (" + x + ") must be >= 0");
        }
        return x;
    }
}
