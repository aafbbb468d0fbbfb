/*
 * Translates one escape sequence starting at index into the writer and returns how many input
 * chars it consumed, or 0 when the text there is not an escape it handles. A mode of 0 reads octal
 * escapes and any other mode reads Unicode escapes.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;

public final class EscapeUnescaper extends CharSequenceTranslator {
    public final byte mode;

    public EscapeUnescaper(final byte mode) {
        this.mode = mode;
    }

    @Override
    public final int translate(final CharSequence charSequence, final int index, final StringWriter stringWriter) throws IOException {
        int consumed = 0;
        switch (mode) {
            case 0: {
                // Octal escape: a backslash and up to three octal digits, three only if the first is 0-3
                final int length = charSequence.length() - index - 1;
                final StringBuilder sb = new StringBuilder();
                if (charSequence.charAt(index) == '\\' && length > 0) {
                    final int first = index + 1;
                    if (charSequence.charAt(first) >= '0' && charSequence.charAt(first) <= '7') {
                        final int second = index + 2;
                        final int third = index + 3;
                        sb.append(charSequence.charAt(first));
                        if (length > 1) {
                            if (charSequence.charAt(second) >= '0' && charSequence.charAt(second) <= '7') {
                                sb.append(charSequence.charAt(second));
                                // A leading 0-3 caps a three-digit escape at octal 377, that is
                                // 255: a backslash with "101" writes 65 and consumes 4, while one
                                // with "477" stops at "47", writes 39 and consumes 3.
                                if (length > 2 && charSequence.charAt(first) >= '0' && charSequence.charAt(first) <= '3' && charSequence.charAt(third) >= '0' && charSequence.charAt(third) <= '7') {
                                    sb.append(charSequence.charAt(third));
                                }
                            }
                        }
                        stringWriter.write(Integer.parseInt(sb.toString(), 8));
                        // The count includes the backslash, hence the + 1.
                        consumed = sb.length() + 1;
                    }
                }
                return consumed;
            }
            default: {
                // Unicode escape: a backslash, one or more 'u', an optional '+' and four hex digits
                if (charSequence.charAt(index) == '\\') {
                    final int next = index + 1;
                    if (next < charSequence.length() && charSequence.charAt(next) == 'u') {
                        // Index + 1 already holds a 'u', so the scan for more starts at offset 2,
                        // and each further 'u' moves offset by one.
                        int offset = 2;
                        while (true) {
                            final int position = index + offset;
                            if (position >= charSequence.length() || charSequence.charAt(position) != 'u') {
                                int plusPosition = index + offset;
                                if (plusPosition < charSequence.length() && charSequence.charAt(plusPosition) == '+') {
                                    ++offset;
                                }
                                final int hexStart = index + offset;
                                final int hexEnd = hexStart + 4;
                                // For example, a backslash then "u0041" parses "0041" as 65 and
                                // returns 6; with "uu+0041" offset reaches 4 and 8 chars are
                                // consumed.
                                if (hexEnd <= charSequence.length()) {
                                    final CharSequence subSequence = charSequence.subSequence(hexStart, hexEnd);
                                    try {
                                        stringWriter.write((char)Integer.parseInt(subSequence.toString(), 16));
                                        return offset + 4;
                                    }
                                    catch (NumberFormatException ex) {
                                        // Four chars that do not parse as hex, such as "00G1",
                                        // throw instead of returning 0.
                                        throw new IllegalArgumentException("Unable to parse unicode value: " + subSequence, ex);
                                    }
                                }
                                // With fewer than four chars left, the rest of the sequence and
                                // the two message parts are passed to Logger4.k, and 0 is
                                // returned, so nothing is consumed.
                                Logger4.k(charSequence.subSequence(index, charSequence.length()), "' due to end of CharSequence", "Less than 4 hex digits in unicode value: '");
                                return consumed;
                            }
                            ++offset;
                        }
                    }
                }
                return consumed;
            }
        }
    }
}
