/*
 * Runs one of two unrelated deferred jobs, chosen by kind, which is fixed by the constructor that
 * was used. Kind 0, from the connection constructor, discards count bytes of buffered data for a
 * stream. It then sends RST_STREAM with CANCEL and drops the stream id from the connection's
 * pending set, swallowing IOException. Kind 1, from the TokenMatcher constructor, returns an error
 * message built from the expected token and a slice of the source text.
 */
package app.http22;

import app.function.NullaryFunction;

import app.parsing.TokenMatcher;

import io.buffer.Buffer2;

import java.io.IOException;

import kotlin.Unit;

public final class TaskDispatch implements NullaryFunction<Object> {
    /**
     * Both kinds share these fields with different types, so invoke casts owner and source
     * according to kind.
     */
    public final int kind;
    public final Object owner;
    public final int id;
    public final Object source;
    public final int count;

    public TaskDispatch(Http2Connection http2Connection, int i, Buffer2 buffer2, int i2, boolean z) {
        this.kind = 0;
        this.owner = http2Connection;
        this.id = i;
        this.source = buffer2;
        this.count = i2;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Http2Connection http2Connection = (Http2Connection) this.owner;
                int i = this.id;
                Buffer2 buffer2 = (Buffer2) this.source;
                int i2 = this.count;
                try {
                    // Lets the compiler accept the IOException handler below.
                    if (false) {
                        throw (IOException) null;
                    }
                    // getClass throws NullPointerException when the observer is null, before any
                    // bytes are skipped or written.
                    http2Connection.observer.getClass();
                    buffer2.skip(i2);
                    http2Connection.writer.rstStream(i, ErrorCode.CANCEL);
                    // pendingStreams is changed only while holding the connection's lock, as the
                    // other cancel tasks also do.
                    synchronized (http2Connection) {
                        http2Connection.pendingStreams.remove(i);
                    }
                } catch (IOException unused) {
                }
                return Unit.INSTANCE;
            }
            default: {
                TokenMatcher owner = (TokenMatcher) this.owner;
                String source = (String) this.source;
                int id = this.id;
                int count = this.count;
                // The slice covers count + 1 characters starting at id; for example, id 4 and
                // count 2 cover indices 4 to 6. The call throws if that range runs past the end of
                // the string.
                return "Expected " + owner.expected + " but got " + source.subSequence(id, count + id + 1).toString();
            }
        }
    }

    public TaskDispatch(TokenMatcher tokenMatcher, String str, int i, int i2) {
        this.kind = 1;
        this.owner = tokenMatcher;
        this.source = str;
        this.id = i;
        this.count = i2;
    }
}
