package io.buffer;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * Buffered source. Fixed-size reads throw EOFException when the input ends early.
 */
public interface BufferedByteSource extends ByteSource, ReadableByteChannel {
    Buffer2 buffer();

    /**
     * request reports by its result whether the bytes are available, while require throws
     * EOFException instead.
     */
    boolean request(long byteCount);

    void require(long byteCount) throws EOFException;

    byte readByte() throws EOFException;
    short readShort() throws EOFException;
    int readInt() throws EOFException;
    long readLong() throws EOFException;

    ByteString readByteString(long byteCount) throws EOFException;
    String readUtf8(long byteCount) throws EOFException;
    String readString(Charset charset);
    byte[] readByteArray() throws EOFException;
    void readFully(byte[] sink) throws EOFException;
    void readTo(long byteCount, Buffer2 sink) throws EOFException;

    long indexOf(ByteString indexOf);
    int select(ByteStringList options);

    void skip(long byteCount) throws EOFException;

    boolean rangeEquals(long offset, ByteString bytes);
    InputStream inputStream();
}
