/*
 * Measures and checks UTF-8 encodings of strings and byte ranges. The static initializer picks a
 * Utf8Processor once: kind 1 when UnsafeMemory reports both array and buffer access and
 * PlatformCheck detects nothing, else kind 0. encodedLength counts encoded bytes, and the byte
 * helpers combine one to three bytes into an int or return -1 when a byte exceeds its bound.
 */
package unnamed;

public abstract class Utf8Utils {
    public static final ArgChecks UTF_8_PROCESSOR;

    static {
        ArgChecks utf8Processor;
        if (!UnsafeMemory.arrayAccessSupported || !UnsafeMemory.bufferAccessSupported || PlatformCheck.isDetected()) {
            utf8Processor = new Utf8Processor((byte) 0);
        } else {
            utf8Processor = new Utf8Processor((byte) 1);
        }
        UTF_8_PROCESSOR = utf8Processor;
    }

    public static int encodedLength(String string) {
        int length = string.length();
        int extraBytes = 0;
        int i = 0;
        while (i < length && string.charAt(i) < 128) {
            i++;
        }
        int utf8Length = length;
        while (i < length) {
            char c = string.charAt(i);
            if (c < 2048) {
                // (127 - c) >>> 31 is 1 for any c above 127, so 'é' (233) adds one byte and "aé"
                // gives 2 + 1 = 3.
                utf8Length += (127 - c) >>> 31;
                i++;
                continue;
            }
            // From the first char of three or more bytes on, count the rest and check surrogate pairs
            int stringLength = string.length();
            for (; i < stringLength; i++) {
                char ch = string.charAt(i);
                if (ch < 2048) {
                    extraBytes += (127 - ch) >>> 31;
                } else {
                    // A three-byte char adds two. A valid surrogate pair adds two at the high half
                    // and skips the low half, giving four bytes for two chars.
                    extraBytes += 2;
                    if ('\ud800' <= ch && ch <= 57343) {
                        if (Character.codePointAt(string, i) < 65536) {
                            throw new UnpairedSurrogateException(i, stringLength);
                        }
                        i++;
                    }
                }
            }
            utf8Length += extraBytes;
            break;
        }
        // A total below length means the int sum wrapped, so the message adds 2^32 back to report
        // the true count.
        if (utf8Length >= length) {
            return utf8Length;
        }
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (((long) utf8Length) + 4294967296L));
    }

    public static int twoByteSequence(int b1, int b2) {
        if (b1 > -12 || b2 > -65) {
            return -1;
        }
        return b1 ^ (b2 << 8);
    }

    public static int threeByteSequence(int b1, int b2, int b3) {
        if (b1 > -12 || b2 > -65 || b3 > -65) {
            return -1;
        }
        return (b2 << 8) ^ b1 ^ (b3 << 16);
    }

    /**
     * b1 is the byte before startPos, and endPos - startPos (0, 1 or 2) decides how many following
     * bytes join it. For example, startPos 5 and endPos 6 combine data[4] and data[5]; larger
     * spans throw AssertionError.
     */
    public static int leftOverBytes(int startPos, int endPos, byte[] data) {
        int b1 = data[startPos - 1];
        int limit = endPos - startPos;
        if (limit == 0) {
            return b1 > -12 ? -1 : b1;
        }
        if (limit == 1) {
            return twoByteSequence(b1, data[startPos]);
        }
        if (limit == 2) {
            return threeByteSequence(b1, data[startPos], data[startPos + 1]);
        }
        throw new AssertionError();
    }
}
