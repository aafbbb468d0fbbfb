package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public final Charset charset;
    public byte[] buffer;
    public int end;
    public final FileInputStream in;
    public int pos;

    /**
     * Creates a new reader from the given stream and charset. Only
     * {@link CharsetConstants#DEFAULT_CHARSET} is supported.
     */
    public LineReader(FileInputStream in, Charset cs) {
        // A null charset ends construction with NullPointerException.
        if (cs == null) throw null;
        // No charset other than DEFAULT_CHARSET gets past this check.
        if (!cs.equals(CharsetConstants.DEFAULT_CHARSET)) {
            ArgumentErrors.fail("Unsupported encoding");
            throw null;
        }
        this.in = in;
        charset = cs;
        buffer = new byte[8192];
    }

    /**
     * Reads a line of text terminated by a line feed ({@code '\n'}); a carriage return
     * ({@code '\r'}) right before the line feed is dropped.
     *
     * @return a {@code String} containing the contents of the line, not
     * including the line-termination characters
     * @throws EOFException if the end of the stream has been reached
     * @throws IOException if the reader is closed or an I/O error occurs
     */
    public String readLine() throws IOException {
        // Locking on the stream serialises readLine with close, so the buffer cannot be nulled in
        // the middle of a read.
        synchronized (in) {
            if (buffer == null) throw new IOException("LineReader is closed");

            // Read more data if we are at the end of the buffered data.
            if (pos >= end) {
                int read = in.read(buffer, 0, buffer.length);
                if (read == -1) throw new EOFException();
                pos = 0;
                end = read;
            }

            // Fast path for a line that ends inside the bytes already buffered.
            for (int i = pos; i != end; ++i) {
                if (buffer[i] == '\n') {
                    int newPos = i + 1;
                    // A '\r' is cut only when it lies inside this line. For example, "ab\r\n" at
                    // pos 0 finds '\n' at i 3 and yields length 2.
                    String res = new String(buffer,
                            pos,
                            i - pos + ((i != pos && buffer[i - 1] == '\r') ? -1 : 0),
                            charset.name());
                    pos = newPos;
                    return res;
                }
            }

            // Read more data until a line is found.
            LineBuffer lineBuffer = new LineBuffer(this, (end - pos) + 80 /* Estimated Line Size */);
            while (true) {
                lineBuffer.write(buffer, pos, end - pos);
                // Mark the buffer empty
                end = -1;

                int read = in.read(buffer, 0, buffer.length);
                // end is -1 here, so after an EOF the next call still reads again because pos >=
                // end. A last line without a line feed is never returned, and its bytes are
                // dropped.
                if (read == -1) throw new EOFException();
                pos = 0;
                end = read;

                for (int i = pos; i != end; ++i) {
                    if (buffer[i] == '\n') {
                        int newPos = i + 1;
                        // Write unwritten data to line buffer
                        if (i != pos) {
                            lineBuffer.write(buffer, pos, i - pos);
                        }
                        pos = newPos;
                        return lineBuffer.toString();
                    }
                }
            }
        }
    }

    @Override
    public final void close() throws IOException {
        synchronized (in) {
            // Repeated close calls do nothing. After close, readLine throws IOException.
            if (buffer != null) {
                buffer = null;
                in.close();
            }
        }
    }
}
