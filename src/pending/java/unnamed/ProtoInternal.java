/*
 * Holds a shared UTF-8 charset and a zero-length byte array, plus a hash function for long values.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtoInternal {
    public static final Charset UTF8;
    public static final byte[] EMPTY_BYTES;

    public ProtoInternal() {
        super();
    }

    /**
     * Folds the high 32 bits into the low 32 with XOR: 0x1_0000_0002 gives 1 ^ 2 = 3.
     */
    public static int hashLong(long value) {
        return (int)(value ^ value >>> 0x20);
    }

    static {
        Charset.forName("US-ASCII");
        UTF8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(ProtoInternal.EMPTY_BYTES);
        // EMPTY_BYTES has length 0, so the limit is 0 and every check passes without reaching a
        // throw.
        int length = ProtoInternal.EMPTY_BYTES.length;
        if (length >= 0) {
            int limit = 0 - 0 + length;
            if (limit >= 0) {
                if (limit > Integer.MAX_VALUE) {
                    try {
                        throw ProtoParseException.throwTruncatedMessage();
                    }
                    catch(ProtoParseException e) {
                        RobotStateHandler.throwIllegalArgumentCause(((Throwable)e));
                    }
                }
            } else {
                try {
                    throw ProtoParseException.throwParseFailed();
                }
                catch(ProtoParseException e) {
                    RobotStateHandler.throwIllegalArgumentCause(((Throwable)e));
                }
            }
        } else {
            try {
                throw ProtoParseException.throwNegativeEmbeddedSize();
            }
            catch(ProtoParseException e) {
                RobotStateHandler.throwIllegalArgumentCause(((Throwable)e));
            }
        }
    }
}
