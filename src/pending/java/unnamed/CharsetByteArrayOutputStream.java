/*
 * Byte buffer whose toString decodes the written bytes with the charset of the owning LineReader.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/**
 * Extension of {@link ByteArrayOutputStream} which can decode written bytes directly into a string.
 */
public final class CharsetByteArrayOutputStream extends ByteArrayOutputStream {
    public final LineReader reader;

    public CharsetByteArrayOutputStream(LineReader reader, int initialCapacity) {
        super(initialCapacity);
        this.reader = reader;
    }

    @Override
    public final String toString() {
        int length = this.count;
        // Drops one trailing carriage return (byte 13), so the written bytes "ab\r" decode as
        // "ab". A lone '\r' decodes as an empty string.
        if (length > 0 && this.buf[length - 1] == 13) {
            length--;
        }
        try {
            return new String(this.buf, 0, length, this.reader.charset.name());
        } catch (UnsupportedEncodingException e) {
            // The encoding exception is passed to TypedFactory.throwAssertion, and no string is
            // returned.
            TypedFactory.throwAssertion(e);
            return null;
        }
    }
}
