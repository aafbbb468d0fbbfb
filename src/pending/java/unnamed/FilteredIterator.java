/*
 * Lazy read-only iterator with two modes set by the constructor. Mode 0 walks a FilteredIterable's
 * source and yields only elements whose predicate result equals keepMatches. Mode 1 walks a
 * MappedSequence's items and yields them only while the predicate holds, ending at the first
 * failure. Both modes share a one-element look-ahead held in nextItem and state. remove always
 * throws.
 */
package unnamed;

import java.util.Iterator;

public final class FilteredIterator implements Iterator, IteratorBase {
    /**
     * -1 means no look-ahead has been done yet, 1 means nextItem holds the next element, and 0
     * means iteration has ended.
     */
    public int state;
    public Object nextItem;
    public final byte mode;
    public final SequenceSource predicateOwner;
    public final Iterator source;

    public FilteredIterator(FilteredIterable filteredIterable) {
        this.mode = (byte) 0;
        this.predicateOwner = filteredIterable;
        this.source = filteredIterable.source.iterator();
        this.state = -1;
    }

    public FilteredIterator(MappedSequence mappedSequence) {
        this.mode = (byte) 1;
        this.predicateOwner = mappedSequence;
        this.source = mappedSequence.items.iterator();
        this.state = -1;
    }

    @Override // java.util.Iterator
    public void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * Skips non-matching elements until one matches. For example, with keepMatches false, items
     * whose predicate is true are skipped. Exhausting the source sets state 0.
     */
    public final void advanceMatching() {
        FilteredIterable iterable = (FilteredIterable) this.predicateOwner;
        Iterator iter = this.source;
        Object next;
        while (iter.hasNext()) {
            next = iter.next();
            if (((Boolean) iterable.predicate.test(next)).booleanValue() == iterable.keepMatches) {
                this.nextItem = next;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    /**
     * Checks only the next source element: if it fails the predicate, state becomes 0 and later
     * elements are never reached.
     */
    public final void advanceMatchingMapped() {
        Iterator iter = this.source;
        if (iter.hasNext()) {
            Object next = iter.next();
            if ((Boolean) ((MappedSequence) this.predicateOwner).predicate.test(next)) {
                this.state = 1;
                this.nextItem = next;
                return;
            }
        }
        this.state = 0;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        switch (this.mode) {
            case 0:
                // The look-ahead runs only when state is -1, so repeated hasNext calls consume
                // nothing further from the source.
                if (this.state == -1) {
                    advanceMatching();
                }
                return this.state == 1;
            default:
                if (this.state == -1) {
                    advanceMatchingMapped();
                }
                return this.state == 1;
        }
    }

    @Override // java.util.Iterator
    public Object next() {
        switch (this.mode) {
            case 0:
                if (this.state == -1) {
                    advanceMatching();
                }
                // Hands out the buffered item, clears the reference, and resets state to -1 so the
                // next call looks ahead again. When exhausted, it defers to Unreachable.fail().
                if (this.state != 0) {
                    Object item = this.nextItem;
                    this.nextItem = null;
                    this.state = -1;
                    return item;
                }
                Unreachable.fail();
                return null;
            default:
                if (this.state == -1) {
                    advanceMatchingMapped();
                }
                if (this.state != 0) {
                    Object item2 = this.nextItem;
                    this.nextItem = null;
                    this.state = -1;
                    return item2;
                }
                Unreachable.fail();
                return null;
        }
    }
}
