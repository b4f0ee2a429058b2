/*
 * Stream handler that closes each new stream at once with REFUSED_STREAM, passing null as the
 * second argument.
 */
package app.http22;

/**
 * Refuses every incoming stream.
 */
public final class RefusedStreamListener extends StreamHandler {

    @Override
    public final void onStream(Http2Stream stream) {
        stream.close(ErrorCode.REFUSED_STREAM, null);
    }
}
