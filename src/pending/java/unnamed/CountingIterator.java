/*
 * Adapts a source iterator in one of two ways, chosen by which constructor builds it. Built from a
 * SkippingSequence, it discards that sequence's count of leading elements before yielding any.
 * Built from a plain iterator, it returns each element wrapped in an IndexedItem with its
 * zero-based index. position holds the remaining skip count in the first mode and the next index
 * in the second, and remove always throws.
 */
package unnamed;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;

// Mode 0 skips the first elements of a sequence; mode 1 pairs each element with its index.
public final class CountingIterator implements Iterator, IteratorBase {
    public final byte mode;
    public final Iterator source;
    public int position;

    @Override
    public final boolean hasNext() {
        byte currentMode = this.mode;
        Iterator iterator = this.source;
        switch (currentMode) {
            case 0:
                // Skipping is lazy and happens only once. The first hasNext or next call drops
                // elements until position reaches 0. For example, a count of 2 over a, b, c yields
                // only c, and a source shorter than the count ends up empty.
                while (this.position > 0 && iterator.hasNext()) {
                    iterator.next();
                    --this.position;
                }

                return iterator.hasNext();
            default:
                return iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        byte currentMode = this.mode;
        Iterator iterator = this.source;
        switch (currentMode) {
            case 0:
                while (this.position > 0 && iterator.hasNext()) {
                    iterator.next();
                    --this.position;
                }

                // next calls the source's next even after the source is exhausted, so the source's
                // own end-of-iteration exception passes through.
                return iterator.next();
            default: {
                int index = this.position;
                this.position = index + 1;
                // After Integer.MAX_VALUE elements the counter wraps to a negative value. Such an
                // index is rejected through throwIndexOverflow instead of being returned.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                Object value = iterator.next();
                return new IndexedItem(index, value);
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public CountingIterator(SkippingSequence sequence) {
        this.mode = (byte) 0;
        this.source = sequence.source.iterator();
        this.position = sequence.count;
    }

    public CountingIterator(Iterator source) {
        this.mode = (byte) 1;
        // position keeps its default of 0 here, so the first element gets index 0.
        this.source = source;
    }

}
