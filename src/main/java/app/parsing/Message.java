/*
 * Declares a parse outcome that can describe itself as a text message.
 */
package app.parsing;

public interface Message {
    String message();
}
