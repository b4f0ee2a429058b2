/*
 * IllegalArgumentException subtype for serialization failures, built from a message alone or a
 * message with a cause. Being unchecked, it needs no throws clause.
 */
package serial.annotations;

// -----------------------------------------------------------------------------
// Serialization Exceptions
// -----------------------------------------------------------------------------
public class SerialArgumentException extends IllegalArgumentException {
    public SerialArgumentException(final String message) {
        super(message);
    }

    public SerialArgumentException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
