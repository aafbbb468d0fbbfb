/*
 * Caches the result of a delegate ValueProvider. The first get() to finish computes and stores
 * that result, and every later call returns the stored value.
 */
package unnamed;

import java.util.Objects;

public final class MemoizingSupplier implements ValueProvider {
    /**
     * This field is not volatile, but it is written before the volatile initialized flag, so a
     * reader that sees initialized as true also sees this value.
     */
    public Object value;
    public volatile ValueProvider delegate;
    public volatile boolean initialized;

    @Override
    public final Object get() {
        // Double-checked locking: compute once, then drop the delegate
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    ValueProvider delegate = this.delegate;
                    Objects.requireNonNull(delegate);
                    Object value = delegate.get();
                    this.value = value;
                    this.initialized = true;
                    this.delegate = null;
                    return value;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        return "Suppliers.memoize(" + (this.delegate == null ? "<supplier that returned " + String.valueOf(this.value) + ">" : String.valueOf(this.delegate)) + ")";
    }
}
