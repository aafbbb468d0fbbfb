/*
 * Wraps ObjectPool4's acquire and release in a shared lock object so that concurrent calls run one
 * at a time. Each call holds the lock only while the superclass call runs.
 */
package unnamed;

public final class SynchronizedPool extends ObjectPool4 {

    public final Object lock = new Object();

    @Override
    public final Object acquire() {
        Object obj = lock;
        synchronized(obj) {
            Object super_acquire_result = super.acquire();
            return super_acquire_result;
        }
    }

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public final boolean release(Object instance) {
        Object obj = lock;
        synchronized(obj) {
            boolean super_release_result = super.release(instance);
            return super_release_result;
        }
    }

}
