package app.time;

public interface InstantSource
{
    /**
     * Converts to an Instant. ParsedOffset throws when the seconds are out of range.
     */
    Instant toInstant();
}
