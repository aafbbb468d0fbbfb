/*
 * HTTP/2 stream sink that buffers written bytes in sendBuffer and sends them as data frames
 * through the connection writer, limited by the stream's write window. write and flush drain the
 * buffer through emitFrame, which waits on the stream's monitor for window space, reserves bytes
 * under that lock and writes outside it. close sends the remaining bytes or an empty final frame,
 * then marks the sink closed.
 */
package unnamed;

import java.io.InterruptedIOException;

public final class StreamSink implements Sink {

    public final Buffer2 sendBuffer;

    /**
     * When true, emitFrame stops waiting for window space.
     */
    public final boolean finished;

    /**
     * Guarded by the stream's monitor, and set once close has sent its final data.
     */
    public boolean closed;

    public final Http2Stream stream;

    public StreamSink(Http2Stream stream, boolean finished) {
        this.stream = stream;
        this.finished = finished;
        this.sendBuffer = new Buffer2();
    }

    public final void emitFrame(boolean outFinished) {
        try {
            long min;
            boolean finishStream;
            Http2Stream r1 = this.stream;
            synchronized (r1) {
                r1.timeout.enter();
                try {
                    // Wait until the stream's write window has room, or there is no point waiting any more.
                    while (r1.writeBytesTotal >= r1.writeBytesMaximum && !this.finished && !this.closed && r1.pendingCount() == 0) {
                        try {
                            r1.wait();
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException();
                        }
                    }
                } finally {
                    r1.timeout.exit();
                }
                r1.checkOutNotClosed();
                // Example: with a maximum of 65535, a total of 60000 and 10000 bytes buffered, min
                // = 5535. The window is then full, and 4465 bytes stay in sendBuffer for a later
                // frame.
                min = Math.min(r1.writeBytesMaximum - r1.writeBytesTotal, this.sendBuffer.size);
                r1.writeBytesTotal += min;
                // The end-of-stream flag goes out only on a frame that empties sendBuffer while
                // nothing is pending; in the example above it stays false.
                finishStream = outFinished && min == this.sendBuffer.size && r1.pendingCount() == 0;
            }
            this.stream.timeout.enter();
            try {
                Http2Stream r2 = this.stream;
                // The frame is written after the stream lock is released, because the window bytes
                // were already reserved above.
                r2.connectionWriter.data(r2.id, finishStream, this.sendBuffer, min);
            } finally {
                this.stream.timeout.exit();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void close() {
        boolean z;
        Http2Stream r0 = this.stream;
        synchronized (r0) {
            if (this.closed) {
                return;
            }
            z = this.stream.pendingCount() == 0;
        }
        // Nothing is sent if the stream's sink is already finished. Otherwise the remaining bytes
        // go out with the end flag on the last frame, or, when nothing is buffered or pending, an
        // empty data frame ends the stream.
        if (!this.stream.sink.finished) {
            if (this.sendBuffer.size > 0) {
                while (this.sendBuffer.size > 0) {
                    emitFrame(true);
                }
            } else if (z) {
                Http2Stream r02 = this.stream;
                r02.connectionWriter.data(r02.id, true, null, 0L);
            }
        }
        synchronized (this.stream) {
            this.closed = true;
        }
        this.stream.connectionWriter.flush();
        this.stream.cleanupIfClosed();
    }

    @Override
    public void flush() {
        synchronized (this.stream) {
            this.stream.checkOutNotClosed();
        }
        while (this.sendBuffer.size > 0) {
            emitFrame(false);
            this.stream.connectionWriter.flush();
        }
    }

    @Override
    public void write(Buffer2 buffer2, long j) {
        this.sendBuffer.write(buffer2, j);
        // Frames are sent only while 16384 or more bytes are buffered; a smaller tail waits for
        // flush or close.
        while (this.sendBuffer.size >= 16384) {
            emitFrame(false);
        }
    }

    @Override
    public Timeout getTimeout() {
        return this.stream.timeout;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
