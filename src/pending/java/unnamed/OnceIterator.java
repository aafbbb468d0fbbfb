/*
 * Hands out its single stored value on the first next call, then replaces it with a sentinel so
 * hasNext turns false.
 */
package unnamed;

// Iterator that yields the wrapped value exactly once.
public final class OnceIterator extends IteratorBase2 {
    /**
     * Compared by identity, so null or any other stored value can still be returned once.
     */
    public static final Object END = new Object();
    public Object value;

    public OnceIterator(Object obj) {
        super((byte) 1);
        this.value = obj;
    }

    @Override
    public final boolean hasNext() {
        return this.value != END;
    }

    @Override
    public final Object next() {
        Object obj = this.value;
        if (obj == END) {
            // Calling next after exhaustion goes to Unreachable.fail and then returns null.
            Unreachable.fail();
            return null;
        }
        this.value = END;
        return obj;
    }
}
