/*
 * Checked exception that carries an int errorCode along with a message, which must not be empty.
 */
package app.exceptions;

import com.google.android.gms.common.internal.Preconditions;

public final class ArgumentException
extends Exception {
    public final int errorCode;

    public ArgumentException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
        // This check runs after super, so a null or empty message makes the constructor throw
        // IllegalArgumentException instead of creating the exception.
        Preconditions.checkNotEmpty(message, "Provided message must not be empty.");
    }

    public ArgumentException(String string, Exception exception2) {
        super(string, exception2);
        this.errorCode = 0xD;
        Preconditions.checkNotEmpty(string, "Provided message must not be empty.");
    }
}
