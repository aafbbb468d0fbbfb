/*
 * Base type for decoded CBOR values: decode copies the input, parses one value through CborParser
 * and closes the stream whether or not parsing throws, and castTo narrows a value to a requested
 * subclass.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;

public abstract class CborValue
implements Comparable {
    public static int majorTypeOf(byte by) {
        // The top three bits hold the major type, and masking with 7 drops sign extension, so
        // (byte)0xA1 gives 5.
        return by >> 5 & 7;
    }

    public static CborValue decode(byte ... byArray) throws CborDecodeException {
        ByteArrayInputStream stream = new ByteArrayInputStream(Arrays.copyOf(byArray, byArray.length));
        CborInputStream cborInputStream = new CborInputStream(stream);
        try {
            return CborParser.readValue(cborInputStream);
        }
        finally {
            try {
                cborInputStream.close();
            }
            catch (IOException iOException) {
                // closing a byte array stream is not expected to fail
            }
        }
    }

    public final CborValue castTo(Class clazz) throws CborTypeException {
        if (!clazz.isInstance(this)) {
            throw new CborTypeException(StringConcat.concat("Expected a ", clazz.getName(), " value, but got ", this.getClass().getName()));
        }
        return (CborValue)clazz.cast(this);
    }

    public int getMajorType() {
        // -128 is 0x80, so the base major type is 4.
        return CborValue.majorTypeOf((byte) -128);
    }

    public int getTag() {
        return 0;
    }
}
