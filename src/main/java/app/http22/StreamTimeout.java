/*
 * Watchdog timeout for an Http2Stream. When it fires, it closes the stream with CANCEL and, unless
 * a ping is still waiting for its pong, schedules a ping on the connection with a one-second
 * deadline.
 */
package app.http22;

import app.columns.MiscUtils;

import app.timing.TaskScheduling;

import callbacks.IndexedCallback;

import io.buffer.WatchdogTimeout;

import java.io.IOException;

import java.net.SocketTimeoutException;

public final class StreamTimeout extends WatchdogTimeout {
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
    public final void onTimeout() {
        this.stream.closeLater(ErrorCode.CANCEL);
        Http2Connection http2Connection = this.stream.connection;
        synchronized (http2Connection) {
            long receivedPongs = http2Connection.pongCount;
            long sentPings = http2Connection.pingCount;
            // Fewer pongs than pings means a ping is still outstanding, so no second ping is sent.
            if (receivedPongs < sentPings) {
                return;
            }
            http2Connection.pingCount = sentPings + 1;
            // 1000000000 nanoseconds is one second after now.
            http2Connection.pingDeadlineNanos = System.nanoTime() + 1000000000;
        }
        String m02 = MiscUtils.appendTwoStrings(new StringBuilder(), http2Connection.connectionName, " ping");
        IndexedCallback callback = new IndexedCallback(19, http2Connection);
        TaskScheduling.schedule(http2Connection.taskQueue, m02, 0L, callback, 6);
    }

    public final void throwIfTimedOut() throws IOException {
        // A true result from exit is turned into the exception from newTimeoutException.
        if (exit()) {
            throw newTimeoutException(null);
        }
    }
}
