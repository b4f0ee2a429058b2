package app.time;

/**
 * A parsed date that no Instant can represent (written from ParsedOffset.toInstant).
 */
public final class InstantFormatException extends IllegalArgumentException {
    public final int kind;

    public InstantFormatException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
