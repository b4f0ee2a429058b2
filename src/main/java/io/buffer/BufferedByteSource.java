/*
 * Buffered counterpart of ByteSource that also serves as a ReadableByteChannel. It exposes an okio
 * Buffer along with typed reads, searches, option selection and skips over it.
 */
package io.buffer;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedByteSource extends ByteSource, ReadableByteChannel {
    okio.Buffer buffer();

    boolean request(long byteCount);

    /**
     * request answers the same byte-count question with a boolean, whereas require and the typed
     * reads below declare EOFException.
     */
    void require(long byteCount) throws EOFException;

    byte readByte() throws EOFException;
    short readShort() throws EOFException;
    int readInt() throws EOFException;
    long readLong() throws EOFException;

    okio.ByteString readByteString(long byteCount) throws EOFException;
    String readUtf8(long byteCount) throws EOFException;
    String readString(Charset charset);
    byte[] readByteArray() throws EOFException;
    void readFully(byte[] sink) throws EOFException;
    void readTo(long byteCount, okio.Buffer sink) throws EOFException;

    long indexOf(okio.ByteString indexOf);
    int select(okio.Options options);

    void skip(long byteCount) throws EOFException;

    boolean rangeEquals(long offset, okio.ByteString bytes);
    InputStream inputStream();
}
