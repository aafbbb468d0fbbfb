/*
 * Wraps an object in a holder taken from a shared static ArrayDeque when one is pooled, or newly
 * allocated otherwise. Holders compare and hash by the wrapped value, so they can serve as map or
 * set keys.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PooledValue {
    public Object value;
    public static final ArrayDeque pool = new ArrayDeque(0);

    /**
     * Only the poll is synchronized on the pool; the holder it returns then belongs to the caller
     * alone.
     */
    public static PooledValue obtain(Object value) {
        ArrayDeque arrayDeque = pool;

        PooledValue pooledValue;
        synchronized (arrayDeque) {
            pooledValue = (PooledValue) arrayDeque.poll();
        }
        if (pooledValue == null) {
            pooledValue = new PooledValue();
        }
        pooledValue.value = value;
        return pooledValue;
    }

    /**
     * The wrapped value must be non-null, since equals and hashCode call methods on it directly.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof PooledValue) {
            return this.value.equals(((PooledValue) other).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
