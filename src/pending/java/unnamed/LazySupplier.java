/*
 * Holds a provider that may still be pending, marked by the RUNNING sentinel, along with a chain
 * of callbacks waiting for it; get delegates to whatever provider is current.
 */
package unnamed;

public final class LazySupplier implements ObjectProvider {
    public static final BundleDispatcher UNINITIALIZED = new BundleDispatcher((byte) 9);
    public static final EmptyProvider RUNNING = new EmptyProvider((byte) 5);
    public ProviderCallback callbacks;
    /**
     * Volatile so the unlocked read in addCallback sees a value published by another thread.
     */
    public volatile ObjectProvider value;

    public LazySupplier(BundleDispatcher callbacks, ObjectProvider value) {
        this.callbacks = callbacks;
        this.value = value;
    }

    /**
     * If the value is already set, the callback runs immediately; while it is still RUNNING, the
     * callback is chained onto callbacks under the lock. The recheck inside the lock catches a
     * value set between the first read and acquiring the lock.
     */
    public final void addCallback(ProviderCallback callback) {
        ObjectProvider current = this.value;
        EmptyProvider running = RUNNING;
        if (current != running) {
            callback.onProvided(current);
            return;
        }
        Object provider = null;
        synchronized (this) {
            current = this.value;
            if (current != running) {
                provider = current;
            } else {
                ProviderCallback existing = this.callbacks;
                this.callbacks = new MultiplexedCallback(existing, callback, (byte) 24);
            }
        }
        if (provider != null) {
            callback.onProvided(current);
        }
    }

    @Override // unnamed.ObjectProvider
    public Object get() {
        return this.value.get();
    }
}
