/*
 * Code point translator with two modes chosen by the kind byte. Kind 0 writes backslash-u escapes
 * for code points below 32 or above 127. Any other kind returns true for UTF-16 surrogate code
 * points (55296 to 57343) without writing anything.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Locale;

public final class UnicodeEscaper extends CodePointTranslator {
    public final byte kind;

    private void writeHexEscape(int i, StringWriter writer) throws IOException {
        writer.write("\\u");
        char[] cArr = CharSequenceTranslator.HEX_DIGITS;
        // Each hex digit takes four bits from the high end, so 233 (0xE9) picks the digits at
        // indexes 0, 0, 14 and 9.
        writer.write(cArr[(i >> 12) & 15]);
        writer.write(cArr[(i >> 8) & 15]);
        writer.write(cArr[(i >> 4) & 15]);
        writer.write(cArr[i & 15]);
    }

    private void writeSurrogatePair(int i, StringWriter writer) throws IOException {
        char[] chars = Character.toChars(i);
        Locale locale = Locale.ENGLISH;
        writer.write("\\u" + Integer.toHexString(chars[0]).toUpperCase(locale) + "\\u" + Integer.toHexString(chars[1]).toUpperCase(locale));
    }

    @Override
    public final boolean translateCodePoint(int i, StringWriter writer) throws IOException {
        switch (this.kind) {
            case 0:
                // Printable ASCII from 32 to 127, 127 included, returns false, so this translator
                // does not handle it.
                if (i < 32 || i > 127) {
                    if (i > 65535) {
                        writeSurrogatePair(i, writer);
                    } else {
                        writeHexEscape(i, writer);
                    }
                    return true;
                }
                return false;
            default:
                return i >= 55296 && i <= 57343;
        }
    }

    public UnicodeEscaper(byte b) {
        this.kind = b;
    }
}
