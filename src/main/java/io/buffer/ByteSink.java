/*
 * Destination for bytes moved out of an okio Buffer. Its flush and close declare no checked
 * exceptions.
 */
package io.buffer;

import java.io.Closeable;
import java.io.Flushable;

public interface ByteSink extends Closeable, Flushable {
    void write2(long byteCount, okio.Buffer buffer) throws java.io.IOException;

    @Override
    void flush();

    okio.Timeout timeout();

    @Override
    void close();
}
