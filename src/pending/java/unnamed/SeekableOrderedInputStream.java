/*
 * Wraps a byte array or a stream that supports mark, marks its start, and seeks either by
 * resetting to that mark or by skipping forward from the current count.
 */
package unnamed;

import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;

public final class SeekableOrderedInputStream extends OrderedDataInput {
    public SeekableOrderedInputStream(byte[] bytes) {
        super(bytes);
        this.stream.mark(0x7FFFFFFF);
    }

    public SeekableOrderedInputStream(InputStream input) {
        super(input);
        if(!input.markSupported()) {
            Intrinsics.throwIllegalState("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        }

        this.stream.mark(0x7FFFFFFF);
    }

    public final void seekTo(long position) {
        try {
            int read = this.bytesRead;
            // Seeking backward resets to the start and skips position bytes; seeking forward skips
            // only the difference, so with 10 bytes read, seekTo(25) skips 15.
            if(((long)read) > position) {
                this.bytesRead = 0;
                this.stream.reset();
            }
            else {
                position -= ((long)read);
            }

            this.skipFully(((int)position));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
