/*
 * Lazy iterator over a generated sequence. The first value comes from the seed supplier and each
 * later one from applying the next function to the previous value. A null result ends the
 * iteration.
 */
package unnamed;

import java.util.Iterator;

public final class ValueIterator implements Iterator, IteratorBase {

    public Object next;

    // -2: not started, -1: value handed out, 0: exhausted, 1: value ready
    public int state;

    public final TransformSequence source;

    public ValueIterator(TransformSequence sequence) {
        super();
        source = sequence;
        state = -2;
    }

    /**
     * Runs only when no value is pending; in state -1 the value already handed out, still held in
     * next, feeds the function.
     */
    public final void computeNext() {
        Object obj;
        if (state == -2) {
            obj = ((Task) source.seedSupplier).call();
        } else {
            obj = ((ResultCallback2) source.nextFunction)
                    .apply(((Object) next));
        }
        next = obj;
        state = obj == null ? 0 : 1;
    }

    @Override
    public final boolean hasNext() {
        if (state < 0) {
            computeNext();
        }
        return state == 1;
    }

    @Override
    public final Object next() {
        if (state < 0) {
            computeNext();
        }
        if (state == 0) {
            // Calling next after the sequence has ended goes to Unreachable.fail.
            Unreachable.fail();
            return null;
        }
        Object nextValue = next;
        if (nextValue == null) {
            throw new NullPointerException();
        }
        // Setting -1 makes the next hasNext or next call compute a fresh value.
        state = -1;
        return (Object) nextValue;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
