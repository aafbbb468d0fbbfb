/*
 * Caches a wrapped provider's result. The first get calls the provider under this object's lock
 * and rechecks against the sentinel, so callers racing on the first get share one call. Later gets
 * return the stored value without locking.
 */
package unnamed;

public final class DoubleCheckLazy implements ObjectProvider {
    public static final Object UNINITIALIZED = new Object();
    public volatile ObjectProvider delegate;
    public volatile Object instance;

    public DoubleCheckLazy(ObjectProvider valueProvider2) {
        this.instance = UNINITIALIZED;
        this.delegate = valueProvider2;
    }

    @Override
    public final Object get() {
        Object uninitialized = UNINITIALIZED;
        Object current = this.instance;
        if (current == uninitialized) {
            synchronized (this) {
                current = this.instance;
                if (current == uninitialized) {
                    Object invoke = this.delegate.get();
                    this.instance = invoke;
                    // Dropping the delegate lets it be garbage collected. If its get throws,
                    // nothing is stored and a later get tries again.
                    this.delegate = null;
                    return invoke;
                }
            }
        }
        return current;
    }
}
