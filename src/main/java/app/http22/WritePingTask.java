/*
 * Deferred task that writes one ping frame with two int payloads on an Http2Connection. If the
 * write throws an IOException, the task fails the whole connection with PROTOCOL_ERROR.
 */
package app.http22;

import app.function.NullaryFunction;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

import kotlin.Unit;

public final class WritePingTask implements NullaryFunction {
    public final Http2Connection connection;
    public final int payload1;
    public final int payload2;

    public WritePingTask(Http2Connection http2Connection, int i, int i2) {
        this.connection = http2Connection;
        this.payload1 = i;
        this.payload2 = i2;
    }

    @Override
    public final Object invoke() {
        Http2Connection http2Connection = this.connection;
        int i = this.payload1;
        int i2 = this.payload2;
        try {
            http2Connection.getWriter().ping(true, i, i2);
        } catch (IOException e) {
            // Because the failure is handled here, the task always completes with Unit and never
            // throws IOException to its scheduler.
            http2Connection.close$okhttp(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
        }
        return Unit.INSTANCE;
    }
}
