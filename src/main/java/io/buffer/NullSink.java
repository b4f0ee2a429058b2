/*
 * ByteSink that discards everything written by skipping those bytes in the source buffer. flush
 * and close do nothing, and its timeout is Timeout.NONE.
 */
package io.buffer;

public final class NullSink implements ByteSink {

    @Override
    public void write2(long byteCount, okio.Buffer source) throws java.io.IOException {
        source.skip(byteCount);
    }

    @Override
    public void flush() {
    }

    @Override
    public okio.Timeout timeout() {
        return okio.Timeout.NONE;
    }

    @Override
    public void close() {
    }
}
