/*
 * Stream handler that closes each new stream at once with REFUSED_STREAM, passing null as the
 * second argument.
 */
package app.http22;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;

/**
 * Refuses every incoming stream.
 */
public final class RefusedStreamListener extends Http2Connection.Listener {

    @Override
    public final void onStream(Http2Stream stream) throws java.io.IOException {
        stream.close(ErrorCode.REFUSED_STREAM, null);
    }
}
