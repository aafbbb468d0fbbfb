/*
 * Exposes one of two sources as an Iterable, chosen by kind: kind 0 wraps the iterator of the
 * Iterable stored in a LazyInitializer's value in a CountingIterator, and any other kind walks a
 * TransformSequence through MatchRangeIterator. Each iterator call builds a new iterator.
 */
package unnamed;

import java.util.Iterator;

public final class IterableAdapter implements Iterable, IteratorBase {
    public final Object source;
    public final byte kind;

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new CountingIterator(((Iterable) ((LazyInitializer) source).value).iterator());
            default:
                TransformSequence sequence = (TransformSequence) source;
                return new MatchRangeIterator(sequence);
        }
    }

    public IterableAdapter(Object source, byte kind) {
        super();
        this.kind = kind;
        this.source = source;
    }
}
