/*
 * Watchdog timeout for an Http2Stream. When it fires, it closes the stream with CANCEL and, unless
 * a ping is still waiting for its pong, schedules a ping on the connection with a one-second
 * deadline.
 */
package app.http22;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Stream;

import okio.AsyncTimeout;

import java.io.IOException;

import java.net.SocketTimeoutException;

public final class StreamTimeout extends AsyncTimeout {
    public final Http2Stream stream;

    public StreamTimeout(Http2Stream http2Stream) {
        this.stream = http2Stream;
    }

    @Override
    public final IOException newTimeoutException(IOException iOException) {
        // The cause argument is ignored; every timeout surfaces as a plain SocketTimeoutException.
        return new SocketTimeoutException("timeout");
    }

    @Override
    public final void timedOut() {
        this.stream.closeLater(ErrorCode.CANCEL);
        // The connection's degraded ping, as its own method schedules it.
        this.stream.getConnection().sendDegradedPingLater$okhttp();
    }

    public final void throwIfTimedOut() throws IOException {
        // A true result from exit is turned into the exception from newTimeoutException.
        if (exit()) {
            throw newTimeoutException(null);
        }
    }
}
