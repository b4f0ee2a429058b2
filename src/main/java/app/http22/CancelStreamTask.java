/*
 * Deferred cancellation of one stream on an Http2Connection, in a kind chosen by the constructor.
 * Kind 0, and any kind other than 1, sends RST_STREAM with CANCEL and then removes the stream id
 * from pendingStreams, ignoring IOException from the write. Kind 1 removes the id without writing
 * anything. The list-taking constructor always picks kind 2, while the other constructor takes the
 * kind from its last argument.
 */
package app.http22;

import app.function.NullaryFunction;

import java.io.IOException;

import java.util.List;

import kotlin.Unit;

public final class CancelStreamTask implements NullaryFunction<Object> {
    public final int kind;
    public final Http2Connection connection;
    public final int streamId;

    public CancelStreamTask(Http2Connection http2Connection, int i, List list, boolean z) {
        this.kind = 2;
        this.connection = http2Connection;
        this.streamId = i;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 have their own cases; kind 2 and every other value fall to default, which
        // behaves like kind 0.
        switch (kind) {
            case 0: {
                Http2Connection http2Connection = this.connection;
                int i = this.streamId;
                // getClass throws NullPointerException when the observer is null, before the reset
                // frame is written.
                http2Connection.observer.getClass();
                try {
                    // Lets the compiler accept the IOException handler below.
                    if (false) {
                        throw (IOException) null;
                    }
                    // The removal sits inside the same try, so a write that throws IOException
                    // leaves the stream id in pendingStreams.
                    http2Connection.writer.rstStream(i, ErrorCode.CANCEL);
                    // pendingStreams is changed under the connection's lock because other tasks
                    // also change it.
                    synchronized (http2Connection) {
                        http2Connection.pendingStreams.remove(i);
                    }
                } catch (IOException unused) {
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Http2Connection http2Connection2 = this.connection;
                int i2 = this.streamId;
                http2Connection2.observer.getClass();
                // Kind 1 only forgets the stream locally; no frame reaches the peer.
                synchronized (http2Connection2) {
                    http2Connection2.pendingStreams.remove(i2);
                }
                return Unit.INSTANCE;
            }
            default: {
                Http2Connection http2Connection3 = this.connection;
                int i3 = this.streamId;
                http2Connection3.observer.getClass();
                try {
                    // Lets the compiler accept the IOException handler below.
                    if (false) {
                        throw (IOException) null;
                    }
                    http2Connection3.writer.rstStream(i3, ErrorCode.CANCEL);
                    synchronized (http2Connection3) {
                        http2Connection3.pendingStreams.remove(i3);
                    }
                } catch (IOException unused2) {
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Any int is accepted as the kind; values other than 0 and 1 take the default branch.
     */
    public CancelStreamTask(Http2Connection http2Connection, int i, Object obj, int i2) {
        this.kind = i2;
        this.connection = http2Connection;
        this.streamId = i;
    }
}
