/*
 * Feeds bytes into Buffer2 reads in one of two modes chosen by kind. Mode 1 wraps an InputStream
 * and a Timeout and reads straight into the tail segment of the target buffer. Mode 0 wraps
 * another StreamSource and an AsyncTimeout, and brackets each read and close between enter and
 * exit, so an expired timeout turns the outcome into a timeout exception. wrapped and delegate
 * hold different types in each mode and are cast according to kind, so the constructor used fixes
 * which branch every method takes. Checked exceptions escape unchecked through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class StreamSource implements Headers2 {

    /**
     * 1 from the InputStream constructor and 0 from the AsyncTimeout one. Any other value would
     * take the InputStream branches.
     */
    public final byte kind;
    /**
     * The InputStream in mode 1, the AsyncTimeout in mode 0.
     */
    public final Object wrapped;
    /**
     * The Timeout in mode 1, the inner StreamSource in mode 0.
     */
    public final Object delegate;

    public StreamSource(InputStream stream, Timeout timeout) {
        kind = 1;
        // Fails with NullPointerException on a null stream before anything is stored.
        stream.getClass();
        wrapped = stream;
        delegate = timeout;
    }

    public StreamSource(AsyncTimeout asyncTimeout, StreamSource source) {
        kind = 0;
        wrapped = asyncTimeout;
        delegate = source;
    }

    @Override
    public final void close() {
        try {
            switch (kind) {
                case 0: {
                    AsyncTimeout asyncTimeout = (AsyncTimeout) wrapped;
                    // enter starts timing before the inner close, and exit is checked afterwards.
                    // A close that completes after the timeout expired still fails, with a timeout
                    // exception whose cause is null.
                    asyncTimeout.enter();
                    try {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            ((StreamSource) delegate).close();
                        } catch (IOException e) {
                            // An IOException is replaced by newTimeoutException(e) when exit
                            // reports expiry, and is otherwise rethrown as is. The outer catch
                            // then calls exit again before propagating it.
                            throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        asyncTimeout.exit();
                        throw e;
                    }
                    if (asyncTimeout.exit()) {
                        throw asyncTimeout.newTimeoutException(null);
                    }
                    return;
                }
                // Mode 1 closes the InputStream directly without consulting its Timeout.
                default:
                    ((InputStream) wrapped).close();
                    return;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Timeout timeout() {
        switch (kind) {
            case 0:
                // Mode 0 exposes the AsyncTimeout itself as its timeout, and mode 1 exposes the
                // Timeout given to the constructor.
                return (AsyncTimeout) wrapped;
            default:
                return (Timeout) delegate;
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return "AsyncTimeout.source(" + ((StreamSource) delegate) + ")";
            default:
                InputStream fileReader = (InputStream) wrapped;
                return "source(" + fileReader + ")";
        }
    }

    /**
     * Reads up to readCallback bytes into readFully and returns the count, or -1 at end of stream.
     */
    @Override
    public final long read(Buffer2 readFully, long readCallback) {
        try {
            switch (kind) {
                case 0: {
                    // Null check on the target buffer before the timeout is entered.
                    readFully.getClass();
                    AsyncTimeout asyncTimeout = (AsyncTimeout) wrapped;
                    asyncTimeout.enter();
                    long result;
                    try {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            result = ((StreamSource) delegate).read(readFully, readCallback);
                        } catch (IOException e) {
                            throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        asyncTimeout.exit();
                        throw e;
                    }
                    // Same enter/exit pattern as close: a read that completed still throws if the
                    // timeout expired in the meantime.
                    if (asyncTimeout.exit()) {
                        throw asyncTimeout.newTimeoutException(null);
                    }
                    return result;
                }
                default:
                    readFully.getClass();
                    try {
                        Timeout timeout = (Timeout) delegate;
                        // The deadline is checked only here, before the blocking read.
                        timeout.throwIfReached();
                        // Asks the buffer for a tail segment with room for at least 1 byte.
                        Segment tailSegment = readFully.writableSegment(1);
                        // Reads at most the requested count and the space left after limit in an
                        // 8192-byte segment. For example, limit 8000 allows up to 192 bytes.
                        int min = (int) Math.min(readCallback, 8192 - tailSegment.limit);
                        int bytesRead = ((InputStream) wrapped).read(tailSegment.data, tailSegment.limit, min);
                        // At end of stream, a tail segment holding no bytes (pos equals limit) is
                        // unlinked with pop and recycled into SegmentPool, so no empty segment
                        // stays in the buffer. A segment that still holds data is left in place.
                        // Both cases return -1.
                        if (bytesRead == -1) {
                            if (tailSegment.pos != tailSegment.limit) {
                                return -1L;
                            }
                            readFully.head = tailSegment.pop();
                            SegmentPool.recycle(tailSegment);
                            return -1L;
                        }
                        // Only the bytes actually read extend the segment's limit and the buffer's
                        // size.
                        tailSegment.limit += bytesRead;
                        readFully.size += (long) bytesRead;
                        return (long) bytesRead;
                    } catch (AssertionError e) {
                        // An AssertionError without a cause is rethrown unchanged. One with a
                        // cause and a message containing "getsockname failed" becomes an
                        // IOException. Any other is rethrown.
                        if (e.getCause() == null) {
                            throw e;
                        }
                        String message = e.getMessage();
                        if (message != null && StringSearch.contains(message, "getsockname failed", false)) {
                            throw new IOException(e);
                        }
                        throw e;
                    }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged and the method
        // never returns. Callers write throw sneakyThrow(e) so the compiler treats that path as
        // ended.
        throw (T) thrown;
    }
}
