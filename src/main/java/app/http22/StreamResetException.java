/*
 * IOException for a reset stream that keeps the ErrorCode both in its message and in a field
 * callers can inspect.
 */
package app.http22;

import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;

public final class StreamResetException extends IOException {


    public final ErrorCode errorCode;

    public StreamResetException(ErrorCode errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
