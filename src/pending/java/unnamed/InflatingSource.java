/*
 * Decompresses bytes from a SourceReader into a Buffer2 using a java.util.zip Inflater. read feeds
 * the inflater the source's head segment when it asks for input, inflates into the buffer's
 * writable segment, then skips as many source bytes as the inflater consumed, and returns as soon
 * as any output exists. The finished flag marks this source as closed, not the inflater's end of
 * data.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflatingSource implements Headers2 {
    public final SourceReader source;
    public final Inflater inflater;
    public int pendingBytes;
    public boolean finished;

    public InflatingSource(SourceReader bufferedSource, Inflater inflater) {
        this.source = bufferedSource;
        this.inflater = inflater;
    }

    @Override
    public final void close() {
        // A second close does nothing, so inflater.end() and source.close() run only once.
        if (finished) return;

        inflater.end();
        finished = true;
        source.close();
    }

    @Override
    public final TimeoutPolicy timeout() {
        return source.source.timeout();
    }

    @Override
    public final long read(Buffer2 buffer, long byteCount) {
        try {
            if (byteCount == 0L) return 0L;
            while (!finished) {
                DataSegment segment = buffer.writableSegment(1);
                // This is the requested count, capped at the room left in a segment of 8192 bytes;
                // a segment holding 3000 bytes allows 5192 more.
                int limit = (int) Math.min(byteCount, 8192 - segment.limit);
                try {
                    if (inflater.needsInput() && !source.exhausted()) {
                        DataSegment head = source.buffer.head;
                        int avail = head.limit - head.pos;
                        // Records how many bytes were handed to the inflater, because it reads
                        // them from head.data and the source may only advance once their use is
                        // known.
                        pendingBytes = avail;
                        inflater.setInput(head.data, head.pos, avail);
                    }

                    int numBytes = inflater.inflate(segment.data, segment.limit, limit);
                    if (pendingBytes != 0) {
                        // Consumed input is what was handed over minus what remains: 100 handed
                        // over with 40 left skips 60 source bytes and leaves pendingBytes at 40.
                        int consumed = pendingBytes - inflater.getRemaining();
                        pendingBytes -= consumed;
                        source.skip(consumed);
                    }

                    if (numBytes > 0) {
                        segment.limit += numBytes;
                        buffer.size += numBytes;
                        return numBytes;
                    }

                    // A segment still empty after a zero-byte inflate is unlinked and recycled, so
                    // the buffer keeps no empty segment.
                    if (segment.pos == segment.limit) {
                        buffer.head = segment.pop();
                        SegmentCache.recycle(segment);
                    }
                } catch (DataFormatException e) {
                    throw new IOException(e);
                }

                // With no output yet and more data expected, an exhausted source is a premature
                // EOF, otherwise the loop feeds more input; an inflater that has finished or needs
                // a dictionary ends the stream with -1.
                if (!inflater.finished() && !inflater.needsDictionary()) {
                    if (source.exhausted()) {
                        throw new EOFException("source exhausted prematurely");
                    }
                    continue;
                }
                return -1L;
            }
            StateErrors.fail("closed");
            return 0L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
