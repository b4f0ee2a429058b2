// More of app.http22.TaskDispatch (TaskDispatch.java): its kind 0, OkHttp's pushed-data cancel task,
// kept verbatim until it compiles (it reads the HTTP/2 connection's private push observer and
// pending-stream set, which OkHttp 5 doesn't expose). Until then this file is listed in compile-excludes.txt.

import io.buffer.Buffer2;

import java.io.IOException;

    public TaskDispatch(Http2Connection http2Connection, int i, Buffer2 buffer2, int i2, boolean z) {
        this.kind = 0;
        this.owner = http2Connection;
        this.id = i;
        this.source = buffer2;
        this.count = i2;
    }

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
