/*
 * The concrete ChatException, built from a message alone with no cause.
 */
package app.messaging;

public final class SimpleChatException extends ChatException {

    public SimpleChatException(String message) {
        super(message);
    }
}
