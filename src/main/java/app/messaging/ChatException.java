/*
 * An abstract checked exception base for messaging errors. Its three constructors pass a message,
 * a message with a cause, or a cause alone straight to Exception.
 */
package app.messaging;

public abstract class ChatException extends Exception {

    public ChatException(String message) {
        super(message);
    }

    public ChatException(String message, Throwable cause) {
        super(message, cause);
    }

    public ChatException(Throwable cause) {
        super(cause);
    }
}
