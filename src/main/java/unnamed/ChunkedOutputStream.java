/*
 * Frames each write to the wrapped stream as one HTTP/1.1 chunked-transfer chunk. finishChunks
 * writes the closing zero-length chunk, so it must come after the last write.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ChunkedOutputStream extends FilterOutputStream {

    @Override
    public final void write(byte[] buffer) throws IOException {
        write(buffer, 0, buffer.length);
    }

    @Override
    public final void write(int i) throws IOException {
        write(new byte[]{(byte) i}, 0, 1);
    }

    public final void finishChunks() {
        try {
            this.out.write("0\r\n\r\n".getBytes());
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        // A zero-length chunk would read as the end of the body, so empty writes send nothing.
        if (length == 0) {
            return;
        }
        // The size is written in hex; for example, length 26 gives "1a\r\n".
        this.out.write(String.format("%x\r\n", Integer.valueOf(length)).getBytes());
        this.out.write(buffer, offset, length);
        this.out.write("\r\n".getBytes());
    }

    public ChunkedOutputStream(OutputStream outputStream) {
        super(outputStream);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
