/*
 * Wraps a DataSource4 so that its get runs at most once, then returns the cached result, using
 * double-checked locking on volatile fields.
 */
package unnamed;

public final class DoubleCheckProvider implements DataSource4 {
    /**
     * Sentinel that marks "not yet computed". It is distinct from null, so a null result is cached
     * like any other value.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile DataSource4 delegate;
    public volatile Object instance;

    public static DataSource4 of(DataSource4 dataSource4) {
        // A provider that is already a DoubleCheckProvider is returned as it is, so it is never
        // wrapped twice.
        if (dataSource4 instanceof DoubleCheckProvider) {
            return dataSource4;
        }
        DoubleCheckProvider provider = new DoubleCheckProvider();
        provider.instance = UNINITIALIZED;
        provider.delegate = dataSource4;
        return provider;
    }

    @Override
    public final Object get() {
        Object obj = this.instance;
        Object obj2 = UNINITIALIZED;
        if (obj == obj2) {
            // The second read inside the lock stops two threads that both passed the fast check
            // from calling the delegate twice.
            synchronized (this) {
                obj = this.instance;
                if (obj == obj2) {
                    obj = this.delegate.get();
                    Object obj3 = this.instance;
                    // If the delegate re-entered this provider and stored a different object
                    // during its own get, the two results clash, and this throws instead of
                    // keeping both.
                    if (obj3 != obj2 && obj3 != obj) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj3 + " & " + obj + ". This is likely due to a circular dependency.");
                    }
                    this.instance = obj;
                    // Dropping the delegate after the value is stored lets it be collected. Later
                    // calls take the fast path and never touch it.
                    this.delegate = null;
                }
            }
        }
        return obj;
    }
}
