/*
 * Source wrapper that passes each read from upstream to the caller and copies the same bytes into
 * a BufferSink. The closed flag allows at most one final outcome: either the sink is closed when
 * upstream reaches end of stream, or the failure handler runs after a read IOException or a close
 * whose discard does not succeed.
 */
package unnamed;

import java.io.IOException;

public final class Source10 implements Headers2 {

    public final UpstreamSource source;
    public final FailureHandler failureHandler;
    public final BufferSink buffer;
    public boolean closed;

    public Source10(UpstreamSource source, FailureHandler failureHandler, BufferSink buffer) {
        this.source = source;
        this.failureHandler = failureHandler;
        this.buffer = buffer;
    }

    @Override
    public final void close() throws IOException {
        if (!closed) {
            byte[] emptyBytes = CloseUtils.EMPTY_BYTES;
            boolean discarded = false;
            try {
                // Tries to drain what is left through this source before closing; an IOException
                // counts the same as an unsuccessful discard.
                discarded = CloseUtils.discard(this, 100);
            } catch (Exception e) {
                // discard() may throw an IOException it does not declare
                if (!(e instanceof IOException)) {
                    throw e;
                }
            }

            if (!discarded) {
                closed = true;
                failureHandler.onFailure();
            }
        }
        // Upstream is closed on every call, even when the flag was already set.
        source.close();
    }

    @Override
    public final IoTimeout timeout() {
        return source.timeout();
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        long partialCount;
        try {
            // Each call asks upstream for up to byteCount bytes.
            partialCount = source.read(sink, byteCount);
        } catch (Exception e) {
            // read() may throw an IOException it does not declare
            if (e instanceof IOException && !closed) {
                closed = true;
                failureHandler.onFailure();
            }
            // The original exception is rethrown after the failure handler has been notified at
            // most once.
            throw e;
        }

        final BufferSink buffer2 = buffer;
        if (partialCount == -1) {
            if (!closed) {
                closed = true;
                buffer2.close();
            }
            return -1;
        }

        // The new bytes are the last partialCount bytes of sink: if sink held 10 bytes and the
        // read added 6, size is 16 and bytes 10 to 15 are copied.
        sink.copyTo(buffer2.sink, sink.size - partialCount, partialCount);
        buffer2.flushPending();
        return partialCount;
    }
}
