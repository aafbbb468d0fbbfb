/*
 * Sink with two modes chosen by kind. Kind 0 wraps another SinkWrapper, so each write chunk, flush
 * and close runs inside an AsyncTimeout enter/exit window and becomes a timeout exception if the
 * timeout fired. Any other kind copies buffered segments straight into an OutputStream and checks
 * a Timeout before every segment. In kind 0, first and second hold the timeout and the delegate
 * sink; otherwise they hold the stream and the Timeout.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class SinkWrapper implements Sink {
    /**
     * 0 selects the timeout-wrapped delegate; every other value selects the OutputStream mode.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public SinkWrapper(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void write2(Buffer2 source, long byteCount) {
        try {
            int kind = this.kind;
            Object first = this.first;
            Object second = this.second;
            switch (kind) {
                case 0:
                    Preconditions.checkOffsetAndCount(source.size, 0L, byteCount);
                    while (byteCount > 0) {
                        Segment segment2 = source.head;
                        long j = 0;
                        // Collect at most 64 KiB worth of segments per write.
                        while (true) {
                            // The size check comes before a segment is added, so a chunk can pass
                            // 65536 by up to one segment's size less one byte.
                            if (j >= 65536) {
                                break;
                            }
                            j += segment2.limit - segment2.pos;
                            // Clamping keeps the chunk within what the caller asked to write; e.g.
                            // with 8192-byte segments and byteCount 20000, j runs 8192, 16384,
                            // then 24576 and is cut to 20000.
                            if (j >= byteCount) {
                                j = byteCount;
                                break;
                            }
                            segment2 = segment2.next;
                        }
                        AsyncTimeout asyncTimeout = (AsyncTimeout) first;
                        // Each chunk gets its own timeout window, started here.
                        asyncTimeout.enter();
                        try {
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                ((SinkWrapper) second).write2(source, j);
                            } catch (IOException e) {
                                // exit reports whether the timeout fired, which decides between a
                                // timeout exception wrapping e and e itself.
                                throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                            }
                        } catch (Throwable th) {
                            // Any other failure still leaves the timeout window before
                            // propagating.
                            asyncTimeout.exit();
                            throw th;
                        }
                        // A chunk that completed but ran out of time still fails, with no cause
                        // attached.
                        if (asyncTimeout.exit()) {
                            throw asyncTimeout.newTimeoutException(null);
                        }
                        byteCount -= j;
                    }
                    return;
                default:
                    Preconditions.checkOffsetAndCount(source.size, 0L, byteCount);
                    // The deadline is checked once per segment, not during a blocking stream
                    // write.
                    while (byteCount > 0) {
                        ((Timeout) second).throwIfReached();
                        Segment segment3 = source.head;
                        // Each pass writes at most one segment's readable bytes; e.g. byteCount
                        // 10000 with an 8192-byte head writes 8192, recycles the head, then writes
                        // 1808 from the next segment.
                        int min = (int) Math.min(byteCount, segment3.limit - segment3.pos);
                        ((OutputStream) first).write(segment3.data, segment3.pos, min);
                        int i = segment3.pos + min;
                        segment3.pos = i;
                        long j2 = min;
                        byteCount -= j2;
                        source.size -= j2;
                        // A fully drained segment is unlinked and returned to the pool; a partly
                        // drained one stays as head with its pos advanced.
                        if (i == segment3.limit) {
                            source.head = segment3.pop();
                            SegmentPool.recycle(segment3);
                        }
                    }
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 0 closes the delegate inside the same kind of timeout window used for writes; otherwise
     * only the stream is closed.
     */
    @Override
    public final void close() {
        try {
            int kind = this.kind;
            Object first = this.first;
            switch (kind) {
                case 0:
                    {
                        AsyncTimeout asyncTimeout = (AsyncTimeout) first;
                        asyncTimeout.enter();
                        try {
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                ((SinkWrapper) this.second).close();
                            } catch (IOException e) {
                                throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                            }
                        } catch (Throwable th) {
                            asyncTimeout.exit();
                            throw th;
                        }
                        if (asyncTimeout.exit()) {
                            throw asyncTimeout.newTimeoutException(null);
                        }
                        return;
                    }
                default:
                    ((OutputStream) first).close();
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns whichever timeout this mode enforces.
     */
    @Override
    public final Timeout timeout() {
        switch (this.kind) {
            case 0:
                return (AsyncTimeout) this.first;
            default:
                return (Timeout) this.second;
        }
    }

    /**
     * Follows the same pattern as close, but flushes instead.
     */
    @Override
    public final void flush() {
        try {
            int kind = this.kind;
            Object first = this.first;
            switch (kind) {
                case 0:
                    {
                        AsyncTimeout asyncTimeout = (AsyncTimeout) first;
                        asyncTimeout.enter();
                        try {
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                ((SinkWrapper) this.second).flush();
                            } catch (IOException e) {
                                throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                            }
                        } catch (Throwable th) {
                            asyncTimeout.exit();
                            throw th;
                        }
                        if (asyncTimeout.exit()) {
                            throw asyncTimeout.newTimeoutException(null);
                        }
                        return;
                    }
                default:
                    ((OutputStream) first).flush();
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "AsyncTimeout.sink(" + ((SinkWrapper) this.second) + ")";
            default:
                return "sink(" + ((OutputStream) this.first) + ")";
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
