/*
 * Splits a character sequence into lines lazily, treating \n, \r and \r\n as breaks. hasNext finds
 * the next break and caches where it is, and next returns the text up to that break and moves past
 * the delimiter. The state byte is 0 when no line is found yet, 1 when one is cached and 2 when
 * the text is used up.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class LineIterator implements Iterator, KMappedMarker {
    public byte state;
    public int nextStart;
    public int lineEnd;
    public int delimiterType;
    public final CharSequence text;

    public LineIterator(CharSequence charSequence) {
        this.text = charSequence;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        byte b = this.state;
        if (b != 0) {
            return b == 1;
        }
        int delimiterType = this.delimiterType;
        int delimiter = 2;
        // A negative delimiter means the previous line ran to the end of the text, so iteration
        // stops here. Empty text still yields one empty line first.
        if (delimiterType < 0) {
            this.state = (byte) 2;
            return false;
        }
        CharSequence charSequence = this.text;
        int end = charSequence.length();
        int index = this.nextStart;
        int length = charSequence.length();
        while (true) {
            if (index >= length) {
                // No more line breaks: the rest of the text is the last line.
                delimiter = -1;
                break;
            }
            char charAt = charSequence.charAt(index);
            if (charAt != '\n' && charAt != '\r') {
                index++;
                continue;
            }
            int nextIndex;
            // Only a \r followed by \n keeps the length of 2; any other break is one character.
            // For "a\r\nb" the first line ends at 1 with delimiter 2.
            if (charAt != '\r' || (nextIndex = index + 1) >= charSequence.length() || charSequence.charAt(nextIndex) != '\n') {
                delimiter = 1;
            }
            end = index;
            break;
        }
        this.state = (byte) 1;
        this.delimiterType = delimiter;
        this.lineEnd = end;
        return true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            this.state = (byte) 0;
            int lineEnd = this.lineEnd;
            int lineStart = this.nextStart;
            // Skips the delimiter, so for "a\r\nb" nextStart becomes 1 + 2 = 3. A trailing break
            // therefore yields a final empty line.
            this.nextStart = (lineEnd - lineStart) + this.delimiterType + lineStart;
            return this.text.subSequence(lineStart, lineEnd).toString();
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
