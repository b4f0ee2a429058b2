package io.buffer;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Guards a {@link RandomAccessFile} shared by the sources opened from it.
 */
public final class FileHandle implements Closeable {
    public final RandomAccessFile file;
    /**
     * Counts the sources opened by openReader; close shuts the file only when this is zero.
     */
    public int openStreamCount;
    public boolean closed;
    public final ReentrantLock lock = new ReentrantLock();

    public FileHandle(final RandomAccessFile file) {
        this.file = file;
    }

    // -------------------------------------------------------------------------
// Reader / source
// -------------------------------------------------------------------------

    /**
     * Opens a source that reads this file from {@code fileOffset}.
     */
    public FileHandleSource openReader(final long fileOffset) {
        lock.lock();
        try {
            // The closed check and the count increment share one lock hold, so no reader is
            // counted after close has read the count.
            if (closed) {
                throw new IllegalStateException("closed");
            }
            openStreamCount++;
        } finally {
            lock.unlock();
        }
        return new FileHandleSource(this, fileOffset);
    }

    /**
     * Marks this handle closed and closes the file if no stream is open.
     */
    @Override
    public void close() {
        lock.lock();
        final int streams;
        try {
            // A second close returns at once, so this path closes the file at most once.
            if (closed) return;
            closed = true;
            streams = openStreamCount;
        } finally {
            lock.unlock();
        }
        // While readers are still open, the file is left open here.
        if (streams != 0) {
            return;
        }
        // File access is serialized on this object, separately from the state lock.
        synchronized (this) {
            try {
                file.close();
            } catch (IOException e) {
                // Rethrows the IOException unchecked, because close() declares none.
                throw sneakyThrow(e);
            }
        }
    }

    public long size() throws IOException {
        lock.lock();
        try {
            if (closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            lock.unlock();
        }
        synchronized (this) {
            return file.length();
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
