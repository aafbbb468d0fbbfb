/*
 * Gives byte-array keys value semantics: equality by byte content, a hash built little-endian from
 * the leading bytes, and a lowercase hexadecimal string. Every method casts this to ByteArrayKey
 * and reads its bytes, and equals casts the argument the same way. Any other subclass therefore
 * throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractHashCode {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public AbstractHashCode() {}

    @Override
    public final boolean equals(Object o) {
        if (o instanceof AbstractHashCode) {
            AbstractHashCode paramAbstractHashCode = (AbstractHashCode) o;
            byte[] arrayOfByte1 = ((ByteArrayKey) this).bytes;
            int bitCount = arrayOfByte1.length << 3;
            byte[] arrayOfByte2 = ((ByteArrayKey) paramAbstractHashCode).bytes;
            // Arrays of different lengths are unequal: both the bit-count check and the length
            // check reject them before the byte loop.
            if (bitCount == arrayOfByte2.length << 3) {
                int length = arrayOfByte2.length;
                int same;
                if (arrayOfByte1.length == length) {
                    same = 1;
                    // compares every byte without stopping early
                    for (int i = 0; i < arrayOfByte1.length; i++) {
                        // One mismatch clears same through the bitwise AND, and same stays 0 for
                        // the rest of the loop.
                        same &= arrayOfByte1[i] == arrayOfByte2[i] ? 1 : 0;
                    }
                } else {
                    same = 0;
                }
                if (same != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        byte[] bytes = ((ByteArrayKey) this).bytes;
        final int bitCount = bytes.length << 3;
        int i = 1;
        if (bitCount >= 32) {
            int arrLength = bytes.length;
            if (arrLength >= 4) {
                // With four or more bytes, only the first four count: bytes 01 02 03 04 give
                // 0x04030201.
                return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
            }
            Intrinsics.throwIllegalState(MediaUtils.format("HashCode#asInt() requires >= 4 bytes (it only has %s bytes).", arrLength));
            return 0;
        }
        // Fewer than four bytes are packed the same way, so AB 01 gives 0x01AB; an empty array
        // makes bytes[0] throw.
        int asInt = bytes[0] & 0xff;
        for (; i < bytes.length; i++) {
            asInt = asInt | ((bytes[i] & 0xff) << (i << 3));
        }
        return asInt;
    }

    @Override
    public final String toString() {
        byte[] b = ((ByteArrayKey) this).bytes;
        int length = b.length;
        StringBuilder builder = new StringBuilder(length << 1);
        for (int i = 0; i < length; i++) {
            byte bi = b[i];
            // Masking with 0xf after the shift drops the sign extension of negative bytes, so -1
            // prints as ff.
            builder.append(HEX_DIGITS[bi >> 4 & 0xf]);
            builder.append(HEX_DIGITS[bi & 0xf]);
        }
        return builder.toString();
    }

    public AbstractHashCode(int i) {}
}
