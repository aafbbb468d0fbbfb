/*
 * Translates one code point at a time: a reads the code point at index i and returns 1 if b
 * handled it, otherwise 0.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;

public abstract class CodePointTranslator extends CharSequenceTranslator {
    @Override
    public final int a(CharSequence charSequence, int i, StringWriter stringWriter) throws IOException {
        if (b(Character.codePointAt(charSequence, i), stringWriter)) {
            return 1;
        }
        return 0;
    }

    public abstract boolean b(int i, StringWriter stringWriter) throws IOException;
}
