package app.conversion;

/**
 * Stores a parsed value into a target; returns the value already there when it conflicts, else null.
 */
public interface ValueConverter {
    Object convert(Object target, Object value);
}
