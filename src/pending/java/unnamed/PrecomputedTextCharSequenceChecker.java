/*
 * Matches only char sequences that are PrecomputedText instances; plain strings, other types and
 * null all return false.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextCharSequenceChecker extends ComponentA {
    public PrecomputedTextCharSequenceChecker(byte b) {
        super(b);
    }

    @Override
    public final boolean matches(CharSequence charSequence) {
        if (!(charSequence instanceof PrecomputedText)) {
            return false;
        }
        return true;
    }
}
