/*
 * Byte sink that exposes an okio Buffer and write methods returning the sink for chaining; it also
 * serves as a WritableByteChannel.
 */
package io.buffer;

import java.nio.channels.WritableByteChannel;

public interface BufferedByteSink extends ByteSink, WritableByteChannel {
    okio.Buffer buffer();

    BufferedByteSink writeUtf8(String s);
    BufferedByteSink writeByteString(okio.ByteString byteString);
    BufferedByteSink write(byte[] source);
    BufferedByteSink writeByte(int i);
    BufferedByteSink writeInt(int i);
    BufferedByteSink writeShort(int i);

    @Override
    void flush();
}
