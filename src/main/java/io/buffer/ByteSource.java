/*
 * Closable source that reads into an okio Buffer and exposes a timeout.
 */
package io.buffer;

import java.io.Closeable;

public interface ByteSource extends Closeable {
    long read(long byteCount, okio.Buffer buffer);

    okio.Timeout timeout();
}
