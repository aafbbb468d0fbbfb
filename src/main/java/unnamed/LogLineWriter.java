/*
 * Collects written characters into a line buffer and empties it at each newline, on flush and on
 * close.
 */
package unnamed;

import java.io.Writer;

public final class LogLineWriter extends Writer {
    public final StringBuilder lineBuffer;

    public LogLineWriter() {
        this.lineBuffer = new StringBuilder(128);
    }

    public final void flushBuffer() {
        StringBuilder builder = this.lineBuffer;
        // Clearing only when the buffer is non-empty makes repeated flushes of an empty buffer do
        // nothing.
        if (builder.length() > 0) {
            builder.toString();
            builder.delete(0, builder.length());
        }
    }

    @Override
    public void close() {
        flushBuffer();
    }

    @Override
    public void flush() {
        flushBuffer();
    }

    @Override
    public void write(char[] cbuf, int off, int len) {
        int i = 0;
        // A '\n' ends the line and is never stored itself; every other character, '\r' included,
        // is appended.
        while (i < len) {
            char ch = cbuf[off + i];
            if (ch == '\n') {
                flushBuffer();
            } else {
                this.lineBuffer.append(ch);
            }
            i++;
        }
    }
}
