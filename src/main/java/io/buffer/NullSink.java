package io.buffer;

public final class NullSink implements ByteSink {

    @Override
    public void write2(long byteCount, Buffer2 source) {
        // The bytes are consumed from the source buffer and then discarded.
        source.skip(byteCount);
    }

    @Override
    public void flush() {
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void close() {
    }
}
