/*
 * Reads a whole InputStream into one byte array. It fills a queue of growing chunks and
 * concatenates them once the stream ends or the array-size ceiling is reached.
 */
package app.registry;

import java.io.InputStream;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreams {
    public static byte[] joinChunks(ArrayDeque arrayDeque, int i) {
        if (arrayDeque.isEmpty()) {
            return new byte[0];
        }
        byte[] bArr = (byte[]) arrayDeque.remove();
        // A single chunk that already holds exactly the total is returned without copying.
        if (bArr.length == i) {
            return bArr;
        }
        int length = i - bArr.length;
        // The result is sized to the total and the rest is filled from later chunks. For example,
        // chunks of 128 and 512 bytes with a total of 300 copy 128 bytes, then 172.
        byte[] copyOf = Arrays.copyOf(bArr, i);
        while (length > 0) {
            byte[] bArr2 = (byte[]) arrayDeque.remove();
            int min = Math.min(length, bArr2.length);
            System.arraycopy(bArr2, 0, copyOf, i - length, min);
            length -= min;
        }
        return copyOf;
    }

    public static byte[] readAllBytes(InputStream stream) throws IOException {
        ArrayDeque arrayDeque = new ArrayDeque(20);
        // highestOneBit(0) is 0, so the first chunk is 128 bytes, and the chunks then grow to 512,
        // 2048, 8192, 16384 and so on.
        int i2 = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int i = 0;
        while (i < 2147483639) {
            int min = Math.min(i2, 2147483639 - i);
            byte[] bArr = new byte[min];
            arrayDeque.add(bArr);
            int i3 = 0;
            while (i3 < min) {
                int read = stream.read(bArr, i3, min - i3);
                if (read != -1) {
                    i3 += read;
                    i += read;
                } else {
                    return joinChunks(arrayDeque, i);
                }
            }
            // Small buffers grow fourfold, larger ones double.
            long j = (long) i2 * (i2 < 4096 ? 4 : 2);
            if (j <= 2147483647L) {
                if (j < -2147483648L) {
                    i2 = Integer.MIN_VALUE;
                } else {
                    i2 = (int) j;
                }
            } else {
                i2 = Integer.MAX_VALUE;
            }
        }
        // At the 2147483639-byte ceiling, one extra read tells a stream that ends exactly there
        // from one that is too large.
        if (stream.read() == -1) {
            return joinChunks(arrayDeque, 2147483639);
        }
        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }
}
