/*
 * Outgoing byte sink for one Http2Stream that buffers written bytes and drains them as DATA frames
 * through the connection, staying inside the stream's write window. write appends and emits frames
 * while 16384 or more bytes are buffered, and flush drains everything. close drains with the
 * end-of-stream flag, or sends an empty final frame, then marks the sink closed, wakes waiters and
 * lets the stream cancel itself if needed. emitFrames holds the stream's lock while it waits for
 * window room and reserves bytes, but writes to the connection after releasing it.
 */
package app.http22;

import okio.Buffer;

import okhttp3.internal.http2.Http2Stream;

import io.buffer.ByteSink;

import okio.Timeout;

import java.io.InterruptedIOException;

import java.util.TimeZone;

import okhttp3.internal._UtilJvmKt;

import java.io.IOException;

public final class StreamDataSink implements ByteSink {
    /**
     * closed is set under the stream's monitor, and close returns early once it is true.
     */
    public boolean closed;
    public final boolean outFinished;
    public final Buffer buffer;
    public final Http2Stream stream;

    public StreamDataSink(Http2Stream http2Stream, boolean z) {
        this.stream = http2Stream;
        this.outFinished = z;
        this.buffer = new Buffer();
    }

    @Override
    public final void write2(long j, Buffer buffer2) {
        TimeZone timeZone = _UtilJvmKt.UTC;
        Buffer buffer = this.buffer;
        buffer.write(buffer2, j);
        // Emits frames while at least 16384 bytes are waiting, so a smaller remainder stays
        // buffered until flush or close.
        while (buffer.size() >= 16384) {
            emitFrames(false);
        }
    }

    /**
     * z asks for the end-of-stream flag, which is set only if this frame takes the whole buffer.
     */
    public final void emitFrames(boolean z) {
        try {
            long min;
            boolean z2;
            Http2Stream http2Stream = this.stream;
            synchronized (http2Stream) {
                http2Stream.getWriteTimeout$okhttp().enter();
                try {
                    // Wait until the stream's write window has room.
                    while (http2Stream.getWriteBytesTotal() >= http2Stream.getWriteBytesMaximum() && !this.outFinished && !this.closed && http2Stream.getErrorCode$okhttp() == null) {
                        try {
                            http2Stream.wait();
                        } catch (InterruptedException e) {
                            // Restores the interrupt flag before turning the interrupt into
                            // InterruptedIOException, so callers can still see it.
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException();
                        }
                    }
                } finally {
                    // Running in finally always exits the watchdog; a timeout reported here
                    // replaces any exception thrown by the loop.
                    http2Stream.getWriteTimeout$okhttp().exitAndThrowIfTimedOut();
                }
                // The wait loop also ends on a stream error or a closed sink, so writability is
                // checked again before reserving bytes.
                http2Stream.checkOutNotClosed$okhttp();
                // Sends at most what the window allows: limit 65535, written 60000 and 10000
                // buffered send 5535 now and leave 4465 for later calls.
                min = Math.min(http2Stream.getWriteBytesMaximum() - http2Stream.getWriteBytesTotal(), this.buffer.size());
                http2Stream.setWriteBytesTotal$okhttp(http2Stream.getWriteBytesTotal() + min);
                z2 = z && min == this.buffer.size();
            }
            this.stream.getWriteTimeout$okhttp().enter();
            try {
                Http2Stream http2Stream2 = this.stream;
                http2Stream2.getConnection().writeData(http2Stream2.getId(), z2, this.buffer, min);
            } finally {
                this.stream.getWriteTimeout$okhttp().exitAndThrowIfTimedOut();
            }
        } catch (Throwable th) {
            // Checked exceptions such as IOException escape through rethrow without being
            // declared.
            throw rethrow(th);
        }
    }

    @Override
    public final void close() {
        try {
            closeFrames();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    private void closeFrames() throws IOException {
        Http2Stream http2Stream = this.stream;
        TimeZone timeZone = _UtilJvmKt.UTC;
        boolean noError;
        synchronized (http2Stream) {
            if (this.closed) {
                return;
            }
            // The error state is read under the lock and decides whether an empty final frame is
            // sent.
            noError = http2Stream.getErrorCode$okhttp() == null;
        }
        Http2Stream http2Stream2 = this.stream;
        if (!http2Stream2.getSink().getFinished()) {
            if (this.buffer.size() > 0) {
                while (this.buffer.size() > 0) {
                    emitFrames(true);
                }
            } else if (noError) {
                // With nothing buffered, an empty frame carrying the end flag finishes the
                // outgoing side; it is skipped if the stream already has an error.
                http2Stream2.getConnection().writeData(http2Stream2.getId(), true, null, 0L);
            }
        }
        Http2Stream http2Stream3 = this.stream;
        synchronized (http2Stream3) {
            this.closed = true;
            // Wakes any emitFrames call waiting in its loop, so it sees closed and leaves.
            http2Stream3.notifyAll();
        }
        this.stream.getConnection().flush();
        this.stream.cancelStreamIfNecessary$okhttp();
    }

    @Override
    public final void flush() {
        try {
            flushFrames();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    private void flushFrames() throws IOException {
        Http2Stream http2Stream = this.stream;
        TimeZone timeZone = _UtilJvmKt.UTC;
        synchronized (http2Stream) {
            // Fails before any frame is sent if the stream can no longer be written.
            http2Stream.checkOutNotClosed$okhttp();
        }
        while (this.buffer.size() > 0) {
            emitFrames(false);
            this.stream.getConnection().flush();
        }
    }

    @Override
    public final Timeout timeout() {
        return this.stream.getWriteTimeout$okhttp();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
