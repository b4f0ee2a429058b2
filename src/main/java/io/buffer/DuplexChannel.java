/*
 * Exposes a ByteSource, a ByteSink and a cancel operation together.
 */
package io.buffer;

public interface DuplexChannel {
    ByteSource source();
    ByteSink sink();
    void cancel();
}
