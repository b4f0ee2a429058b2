// More of app.prejoin.ConnectionLoop (ConnectionLoop.java): its kind 2, the HTTP/2 connection's frame
// reading loop, kept verbatim until it compiles (vo.p_2, vo.t_2, vo.c_2 and po.e_2 are OkHttp's HTTP/2
// internals under invented names, and the loop's reader takes the class itself as its frame handler).
// Until then this file is listed in compile-excludes.txt.

import java.io.IOException;
import vo.c_2;
import vo.p_2;
import vo.t_2;

    /**
     * The reader is stored as target and the connection as source.
     */
    public ConnectionLoop(p_2 connection, t_2 reader) {
        this.kind = 2;
        this.source = connection;
        this.target = reader;
    }

            default:
                p_2 connection = (p_2) this.source;
                t_2 reader = (t_2) this.target;
                // These defaults stay in place if an exception other than IOException leaves the
                // try block.
                c_2 connectionError = c_2.INTERNAL_ERROR;
                c_2 streamError = c_2.INTERNAL_ERROR;
                IOException iOException = null;
                // Reads frames until the stream ends, then closes the connection with matching error codes.
                try {
                    // The first read is called with true and must succeed; otherwise the loop
                    // aborts with PROTOCOL_ERROR.
                    if (!reader.a(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (reader.a(false, this)) {
                    }
                    // A clean end of the stream reports NO_ERROR for the connection and CANCEL for
                    // the streams.
                    connectionError = c_2.NO_ERROR;
                    streamError = c_2.CANCEL;
                } catch (IOException e2) {
                    iOException = e2;
                    connectionError = c_2.PROTOCOL_ERROR;
                    streamError = c_2.PROTOCOL_ERROR;
                } finally {
                    // Runs on every exit, including unchecked exceptions, so the connection's a()
                    // is always called.
                    connection.a(connectionError, streamError, iOException);
                    po.e_2.b(reader);
                }
                return kotlin.a0_2.a;
