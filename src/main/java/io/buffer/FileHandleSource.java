/*
 * Reads the handle's file from this source's own position, in chunks of at most 8192 bytes, and
 * moves that position by each count read. Sources share the handle's file, so each seek and read
 * runs under the handle's monitor. Closing counts this source off the handle under its lock, and
 * closes the file only when no source remains and the handle itself is closed.
 */
package io.buffer;

import java.io.IOException;

/**
 * Source opened by {@link FileHandle#openReader}: reads the handle's file from {@code position} on.
 * Closing it releases its count on the handle, and the last one closes a closed handle's file.
 */
public final class FileHandleSource implements ByteSource {
    public final FileHandle fileHandle;
    public long position;
    public boolean closed;

    public FileHandleSource(final FileHandle fileHandle, final long position) {
        this.fileHandle = fileHandle;
        this.position = position;
    }

    @Override
    public long read(final long byteCount, final okio.Buffer sink) {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        // A request for 100000 bytes reads at most 8192, and the caller reads again for the rest.
        final byte[] bytes = new byte[(int) Math.min(byteCount, 8192L)];
        final int count;
        // The seek and the read must stay together, because another source may seek the shared
        // file in between.
        synchronized (fileHandle) {
            try {
                fileHandle.file.seek(position);
                count = fileHandle.file.read(bytes, 0, bytes.length);
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
        }
        // At end of file, position stays unchanged.
        if (count == -1) {
            return -1L;
        }
        sink.write(bytes, 0, count);
        position += count;
        return count;
    }

    @Override
    public okio.Timeout timeout() {
        return okio.Timeout.NONE;
    }

    @Override
    public void close() {
        // A second close returns here, so each source lowers the count once.
        if (closed) return;
        closed = true;
        fileHandle.lock.lock();
        try {
            fileHandle.openStreamCount--;
            // With the count going from 2 to 1, or the handle still open, the file stays open.
            if (fileHandle.openStreamCount != 0 || !fileHandle.closed) {
                return;
            }
        } finally {
            fileHandle.lock.unlock();
        }
        synchronized (fileHandle) {
            try {
                fileHandle.file.close();
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
