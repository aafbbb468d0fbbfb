/*
 * Wraps an input stream as a DataInput whose multi-byte integer reads follow a selectable byte
 * order, big-endian by default, and raises bytesRead as it consumes input. All reads go through
 * one DataInputStream. readShort, readUnsignedShort, readInt and readLong build their values from
 * single bytes, so byteOrder decides the layout, and readFloat and readDouble reuse readInt and
 * readLong. readChar, readUTF, readBoolean and readUnsignedByte delegate to DataInputStream, so
 * readChar stays big-endian whatever the order. mark, reset and skipBytes throw, so skipping goes
 * through skipFully.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class OrderedDataInput extends InputStream implements DataInput {
    public static final ByteOrder bigEndian = ByteOrder.BIG_ENDIAN;
    public static final ByteOrder littleEndian = ByteOrder.LITTLE_ENDIAN;
    /**
     * Scratch space for skipFully. It is allocated at 8192 bytes the first time skip makes no
     * progress and is reused afterwards.
     */
    public byte[] buffer;
    /**
     * Compared by identity with the two ByteOrder constants in each integer read.
     */
    public ByteOrder byteOrder;
    public final DataInputStream stream;
    /**
     * Running count of consumed bytes. Each read raises it by the requested size before the read
     * is attempted.
     */
    public int bytesRead;

    public OrderedDataInput(InputStream inputStream) {
        this(inputStream, 0);
    }

    public OrderedDataInput(byte[] bytes) {
        this(new ByteArrayInputStream(bytes), 0);
    }

    @Override // java.io.DataInput
    public final void readFully(byte[] bytes, int offset, int length) throws IOException {
        this.bytesRead += length;
        this.stream.readFully(bytes, offset, length);
    }

    public OrderedDataInput(InputStream inputStream, int reserved) {
        // The stream starts big-endian, matching DataInputStream's own order, with a count of 0.
        ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
        this.byteOrder = byteOrder;
        this.stream = new DataInputStream(inputStream);
        this.stream.mark(0);
        this.bytesRead = 0;
        this.byteOrder = byteOrder;
    }

    /**
     * Skips exactly count bytes. It loops because skip may move fewer bytes than asked, and when
     * skip moves none, it reads up to 8192 bytes into the scratch buffer instead, with end of
     * stream raising EOFException. Example: for a count of 10000 where skip keeps returning 0, it
     * reads 8192 bytes and then 1808.
     */
    public final void skipFully(int count) {
        try {
            int skipped;
            int step;
            for (skipped = 0; skipped < count; skipped += step) {
                int remaining = count - skipped;
                step = (int) this.stream.skip(remaining);
                if (step <= 0) {
                    // skip() made no progress, so read and discard instead
                    if (this.buffer == null) {
                        this.buffer = new byte[8192];
                    }
                    step = this.stream.read(this.buffer, 0, Math.min(8192, remaining));
                    if (step == -1) {
                        throw new EOFException(SensorGroupSteps.surround(count, "Reached EOF while skipping ", " bytes."));
                    }
                }
            }
            // The count is updated once, only after the whole skip has succeeded.
            this.bytesRead += skipped;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // java.io.InputStream
    public final int available() throws IOException {
        return this.stream.available();
    }

    @Override // java.io.InputStream
    public final void mark(int readLimit) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    @Override // java.io.InputStream
    public final int read(byte[] bytes, int offset, int length) throws IOException {
        int count = this.stream.read(bytes, offset, length);
        this.bytesRead += count;
        return count;
    }

    @Override // java.io.DataInput
    public final boolean readBoolean() throws IOException {
        this.bytesRead++;
        return this.stream.readBoolean();
    }

    @Override // java.io.DataInput
    public final byte readByte() throws IOException {
        this.bytesRead++;
        int value = this.stream.read();
        if (value < 0) {
            throw new EOFException();
        }
        return (byte) value;
    }

    @Override // java.io.DataInput
    public final char readChar() throws IOException {
        this.bytesRead += 2;
        return this.stream.readChar();
    }

    @Override // java.io.DataInput
    public final double readDouble() throws IOException {
        // The long's bits are reinterpreted directly, so byteOrder applies to doubles as well.
        return Double.longBitsToDouble(readLong());
    }

    @Override // java.io.DataInput
    public final float readFloat() {
        return Float.intBitsToFloat(readInt());
    }

    @Override // java.io.DataInput
    public final void readFully(byte[] bytes) {
        try {
            this.bytesRead += bytes.length;
            this.stream.readFully(bytes);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // java.io.DataInput
    public final int readInt() {
        try {
            this.bytesRead += 4;
            InputStream inputStream = this.stream;
            int b0 = inputStream.read();
            int b1 = inputStream.read();
            int b2 = inputStream.read();
            int b3 = inputStream.read();
            // OR-ing the four results is negative only if some read returned -1, which means the
            // stream ended before four bytes arrived.
            if ((b0 | b1 | b2 | b3) >= 0) {
                ByteOrder byteOrder = this.byteOrder;
                if (byteOrder == littleEndian) {
                    // Example: bytes 01 02 03 04 give 0x04030201 in little-endian order and
                    // 0x01020304 in big-endian order.
                    return (b3 << 24) + (b2 << 16) + (b1 << 8) + b0;
                }
                if (byteOrder == bigEndian) {
                    return (b0 << 24) + (b1 << 16) + (b2 << 8) + b3;
                }
                Messages.format("Invalid byte order: ", this.byteOrder);
                return 0;
            }
            throw new EOFException();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // java.io.DataInput
    public final String readLine() {
        // Returns null on every call without reading anything.
        return null;
    }

    @Override // java.io.DataInput
    public final long readLong() throws IOException {
        this.bytesRead += 8;
        InputStream inputStream = this.stream;
        int b0 = inputStream.read();
        int b1 = inputStream.read();
        int b2 = inputStream.read();
        int b3 = inputStream.read();
        int b4 = inputStream.read();
        int b5 = inputStream.read();
        int b6 = inputStream.read();
        int b7 = inputStream.read();
        if ((b0 | b1 | b2 | b3 | b4 | b5 | b6 | b7) < 0) {
            throw new EOFException();
        }
        ByteOrder byteOrder = this.byteOrder;
        if (byteOrder == littleEndian) {
            // Each byte is widened to long before shifting, because an int shift by 32 or more
            // would wrap around.
            return ((long) b7 << 56) + ((long) b6 << 48) + ((long) b5 << 40) + ((long) b4 << 32)
                    + ((long) b3 << 24) + ((long) b2 << 16) + ((long) b1 << 8) + b0;
        }
        if (byteOrder != bigEndian) {
            Messages.format("Invalid byte order: ", this.byteOrder);
            return 0L;
        }
        return ((long) b0 << 56) + ((long) b1 << 48) + ((long) b2 << 40) + ((long) b3 << 32)
                + ((long) b4 << 24) + ((long) b5 << 16) + ((long) b6 << 8) + b7;
    }

    @Override // java.io.DataInput
    public final short readShort() {
        try {
            this.bytesRead += 2;
            InputStream inputStream = this.stream;
            int b0 = inputStream.read();
            int b1 = inputStream.read();
            if ((b0 | b1) < 0) {
                throw new EOFException();
            }
            ByteOrder byteOrder = this.byteOrder;
            if (byteOrder == littleEndian) {
                // The short cast keeps the low 16 bits, so bytes FF FF give -1 here, while
                // readUnsignedShort returns 65535.
                return (short) ((b1 << 8) + b0);
            }
            if (byteOrder == bigEndian) {
                return (short) ((b0 << 8) + b1);
            }
            Messages.format("Invalid byte order: ", this.byteOrder);
            return (short) 0;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // java.io.DataInput
    public final String readUTF() throws IOException {
        this.bytesRead += 2;
        return this.stream.readUTF();
    }

    @Override // java.io.DataInput
    public final int readUnsignedByte() throws IOException {
        this.bytesRead++;
        return this.stream.readUnsignedByte();
    }

    @Override // java.io.DataInput
    public final int readUnsignedShort() {
        try {
            this.bytesRead += 2;
            InputStream inputStream = this.stream;
            int b0 = inputStream.read();
            int b1 = inputStream.read();
            if ((b0 | b1) < 0) {
                throw new EOFException();
            }
            ByteOrder byteOrder = this.byteOrder;
            if (byteOrder == littleEndian) {
                return (b1 << 8) + b0;
            }
            if (byteOrder == bigEndian) {
                return (b0 << 8) + b1;
            }
            Messages.format("Invalid byte order: ", this.byteOrder);
            return 0;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // java.io.DataInput
    public final int skipBytes(int count) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }

    @Override // java.io.InputStream
    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        this.bytesRead++;
        return this.stream.read();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // declared return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
