/*
 * Builds its message from the index; for example, index 7 gives "An unknown field for index 7".
 */
package serial.annotations;

public final class UnknownFieldException extends SerialArgumentException {
    public UnknownFieldException(final int index) {
        super("An unknown field for index " + index);
    }
}
