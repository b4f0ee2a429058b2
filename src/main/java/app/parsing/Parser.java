/*
 * Parse step that takes state, source text and cursor, and returns an object such as the next
 * cursor.
 */
package app.parsing;

public interface Parser {
    Object apply(Object parseState, String source, int cursor);
}
