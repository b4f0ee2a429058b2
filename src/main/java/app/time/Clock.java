package app.time;

public abstract class Clock {
    public static final int ZERO;
    /**
     * The value of {@code System.nanoTime()} when this class was initialized.
     */
    public static final long startNanos;

    static {
        ZERO = 0;
        final long nanoTime = System.nanoTime();
        // Captured once at class init.
        startNanos = nanoTime;
    }

    /**
     * This is only an elapsed time since startup. nanoTime has no wall-clock meaning.
     */
    public static final long elapsedNanos() {
        return System.nanoTime() - Clock.startNanos;
    }
}
