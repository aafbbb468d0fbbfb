/*
 * Reads an HTTP/2 header block that spans several frames, returning payload bytes of the current
 * frame and, once those are used up, parsing the next frame header. Only CONTINUATION frames (type
 * 9) on the same stream may follow, and the block ends after a frame whose flags include 4. The
 * public fields keep the frame state between read calls.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class FrameReader implements Headers2 {

    public int length;
    public int streamId;
    public int padding;
    public int flags;
    public int left;

    public FrameReader(BufferedInput source) {
        this.source = source;
    }

    @Override
    public final void close() {
    }

    @Override
    public final StreamTimeout timeout() {
        return source.upstream.timeout();
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        try {
            // A null sink fails with NullPointerException before any byte is read.
            sink.getClass();
            int type;
            for(;;) {
                int remaining = left;
                if (remaining != 0) {
                    // The request is capped at byteCount and the bytes left in this frame, at most
                    // 8192, so a read never runs into the next frame header.
                    long read = source.read(sink, Math.min(Math.min(byteCount, 8192L), (long)remaining));
                    if (read == -1L) {
                        return -1L;
                    }

                    // Example: left 100 and byteCount 8192 ask for 100; if all 100 arrive, left
                    // becomes 0 and the next call reads a header.
                    left -= (int)read;
                    return read;
                }

                source.skip((long)padding);
                padding = 0;
                // The previous frame closed the header block.
                if ((flags & 4) != 0) {
                    return -1L;
                }

                int previousStreamId = streamId;
                length = FrameUtil.readFrameLength(source);
                left = length;
                type = source.readByte() & 255;
                flags = source.readByte() & 255;
                Logger logger = Http2FrameParser.LOGGER;
                if (logger.isLoggable(Level.FINE)) {
                    ByteSequence preface = FrameLog.PREFACE;
                    logger.fine(FrameLog.describe(true, streamId, length, type, flags));
                }

                // The reserved top bit is masked off: a raw 0x80000003 yields stream 3.
                streamId = source.readInt() & Integer.MAX_VALUE;
                if (type != 9) {
                    break;
                }

                if (streamId != previousStreamId) {
                    Intrinsics.throwIllegalState("TYPE_CONTINUATION streamId changed");
                    return 0L;
                }
            }

            // Any frame type other than 9 inside a header block ends here with this IOException.
            throw new IOException(type + " != TYPE_CONTINUATION");
        } catch (Throwable thrown) {
            // Every failure, IOException included, is rethrown unchecked as the same object.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final BufferedInput source;
}
