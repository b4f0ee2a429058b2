/*
 * Deferred task that sends a window update for one stream on an Http2Connection. If the write
 * throws an IOException, the task fails the whole connection with PROTOCOL_ERROR.
 */
package app.http22;

import app.function.NullaryFunction;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

import kotlin.Unit;

public final class WriteWindowUpdateTask implements NullaryFunction {
    public final Http2Connection connection;
    public final int streamId;
    public final long increment;

    public WriteWindowUpdateTask(Http2Connection http2Connection, int i, long j) {
        this.connection = http2Connection;
        this.streamId = i;
        this.increment = j;
    }

    @Override
    public final Object invoke() {
        Http2Connection http2Connection = this.connection;
        int i = this.streamId;
        long j = this.increment;
        try {
            http2Connection.getWriter().windowUpdate(i, j);
        } catch (IOException e) {
            // The write failure is not passed back to the caller; it becomes a failure of the
            // whole connection, and the task still returns Unit.
            http2Connection.close$okhttp(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
        }
        return Unit.INSTANCE;
    }
}
