/*
 * Lazily splits the CharSequence in source.b into ia2 ranges lying between successive matches
 * found by source.c, with one last range for the tail after the final match. state is -1 when the
 * next range still needs computing, 1 when one waits in nextRange, and 0 once the input is used
 * up.
 */
package unnamed;

import java.util.Iterator;

public final class MatchRangeIterator implements Iterator, gf2
{
    public int nextStart;

    public ia2 nextRange;

    public int searchStart;

    public int state;

    public final p11 source;

    public MatchRangeIterator(final p11 source) {
        this.source = source;
        this.state = -1;
        this.nextStart = this.searchStart = uu3.l(0, 0, ((CharSequence)source.b).length());
    }

    /**
     * searchStart marks where the pending range begins and nextStart where the next search begins;
     * a nextStart of -1 means the tail range was already produced.
     */
    public final void computeNext() {
        final p11 source = this.source;
        final CharSequence input = (CharSequence)source.b;
        if (this.nextStart < 0) {
            this.state = 0;
            this.nextRange = null;
            return;
        }
        if (this.nextStart > input.length()) {
            final Object rangeCompanion = ia2.G;
            this.nextRange = new ia2(this.searchStart, input.length() - 1, 1);
            this.nextStart = -1;
        }
        else {
            final of3 match = (of3)((uw1)source.c).i(input, this.nextStart);
            if (match == null) {
                final Object rangeCompanion = ia2.G;
                this.nextRange = new ia2(this.searchStart, input.length() - 1, 1);
                this.nextStart = -1;
            }
            else {
                // For a 3-character input with a match at index 1 of length 1, this yields
                // uu3.K(0, 1), both cursors become 2, and the next call finds no match and yields
                // the range 2 to 2.
                final int index = ((Number)match.D).intValue();
                final int length = ((Number)match.E).intValue();
                this.nextRange = uu3.K(this.searchStart, index);
                // An empty match advances one extra position so the search moves on.
                this.nextStart = (this.searchStart = index + length) + ((length == 0) ? 1 : 0);
            }
        }
        this.state = 1;
    }

    public boolean hasNext() {
        if (this.state == -1) {
            this.computeNext();
        }
        return this.state == 1;
    }

    public Object next() {
        if (this.state == -1) {
            this.computeNext();
        }
        if (this.state != 0) {
            final ia2 nextRange = this.nextRange;
            this.nextRange = null;
            this.state = -1;
            return nextRange;
        }
        fh5.b();
        return null;
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
