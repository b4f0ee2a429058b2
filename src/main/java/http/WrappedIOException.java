/*
 * IOException whose only constructor wraps any Throwable as its cause.
 */
package http;

import java.io.IOException;

public final class WrappedIOException extends IOException {

    public WrappedIOException(Throwable cause) {
        super(cause);
    }
}
