/*
 * Immutable magnitude and sign flag whose constructor also splits the magnitude by 10. For
 * example, 4611686018427387903 gives quotient 461168601842738790 and remainder 3.
 */
package app.time;

public final class Duration {
    public static final Duration INFINITE = new Duration(4611686018427387903L, true);

    public final long value;
    public final boolean negative;

    public final long quotient;
    public final long remainder;

    static {
        new Duration(Long.MAX_VALUE, false);
    }

    public Duration(final long value, final boolean negative) {
        super();
        this.value = value;
        this.negative = negative;
        long divisor = 10;
        this.quotient = value / divisor;
        this.remainder = value % divisor;
    }
}
