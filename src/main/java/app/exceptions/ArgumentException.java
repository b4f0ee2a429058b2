package app.exceptions;

import hd.w_2;

public final class ArgumentException
extends Exception {
    public final int errorCode;

    public ArgumentException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
        // The check runs after super, so the message is already stored when it is checked.
        w_2.e(message, "Provided message must not be empty.");
    }

    public ArgumentException(String string, Exception exception2) {
        super(string, exception2);
        // Wrapped exceptions always get code 0xD (13).
        this.errorCode = 0xD;
        w_2.e(string, "Provided message must not be empty.");
    }
}
