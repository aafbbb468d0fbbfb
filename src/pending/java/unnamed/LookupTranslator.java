/*
 * Replaces text by table lookup, taking the longest key that starts at the given index.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.HashSet;

public final class LookupTranslator extends CharSequenceTranslator
{
    public final HashMap lookupMap;
    public final HashSet prefixSet;
    public final int shortest;
    public final int longest;
    
    /**
     * A later pair overwrites an earlier one with the same key. prefixSet holds each key's first
     * character for a quick reject, and shortest and longest bound the lengths tried. An empty key
     * makes charAt(0) throw, and with no pairs prefixSet is empty, so nothing ever matches.
     */
    public LookupTranslator(final CharSequence[]... lookup) {
        this.lookupMap = new HashMap();
        this.prefixSet = new HashSet();
        int shortest = Integer.MAX_VALUE;
        int longest = 0;
        for (final CharSequence[] pair : lookup) {
            this.lookupMap.put(pair[0].toString(), pair[1].toString());
            this.prefixSet.add(pair[0].charAt(0));
            final int length = pair[0].length();
            if (length < shortest) {
                shortest = length;
            }
            if (length > longest) {
                longest = length;
            }
        }
        this.shortest = shortest;
        this.longest = longest;
    }
    
    @Override
    public final int translate(final CharSequence sequence, final int index, final StringWriter stringWriter) throws IOException {
        if (this.prefixSet.contains(sequence.charAt(index))) {
            int longest = this.longest;
            // The length is capped at the remaining text so subSequence stays in range.
            if (index + longest > sequence.length()) {
                longest = sequence.length() - index;
            }
            // Tries lengths from longest down to shortest. With keys "ab" and "abc" and input
            // "abd", "abd" misses and "ab" hits, so its value is written and 2 is returned. A
            // return of 0 means nothing was consumed.
            while (true) {
                if (longest < this.shortest) {
                    return 0;
                }
                final CharSequence subSequence = sequence.subSequence(index, index + longest);
                final String str = (String) this.lookupMap.get(subSequence.toString());
                if (str != null) {
                    stringWriter.write(str);
                    return longest;
                }
                --longest;
            }
        }
        else {
            return 0;
        }
    }
}
