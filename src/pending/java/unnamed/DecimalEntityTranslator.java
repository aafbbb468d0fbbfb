/*
 * Writes each code point within an inclusive range as "&#", its decimal digits and the character
 * 59, and returns false for any other point. Both bounds are stored narrowed to short.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;

public final class DecimalEntityTranslator extends CodePointTranslator {
    public final short rangeStart;
    public final short rangeEnd;

    public DecimalEntityTranslator(int i, int i2) {
        this.rangeStart = (short) i;
        this.rangeEnd = (short) i2;
    }

    @Override
    public final boolean translateCodePoint(int i, StringWriter stringWriter) throws IOException {
        if (i < this.rangeStart || i > this.rangeEnd) {
            return false;
        }
        stringWriter.write("&#");
        stringWriter.write(Integer.toString(i, 10));
        stringWriter.write(59);
        return true;
    }
}
