/*
 * Checked exception that carries only a text message for parse failures.
 */
package app.parsing;

public final class ParseException extends Exception {
    public ParseException(String message) {
        super(message);
    }
}
