package app.time;

/**
 * Supplies an Instant on each call. ClockFactory picks the implementation once.
 */
public interface TimeSource {
    Instant getTimeSource();
}
