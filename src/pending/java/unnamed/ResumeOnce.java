/*
 * Cancellable job node that forwards a cancellation cause to its callback at most once. An int
 * flag switched from 0 to 1 by compare-and-swap, at a field offset looked up during class
 * initialisation, decides which call wins.
 */
package unnamed;

public final class ResumeOnce extends CancellableJobNode {
    public final SensorEventHandler callback;
    /**
     * Looked up by its exact name during class initialisation, so renaming it breaks class
     * loading.
     */
    private volatile int _invoked$volatile;
    public static final long INVOKED_OFFSET;

    static {
        try {
            INVOKED_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(ResumeOnce.class.getDeclaredField("_invoked$volatile"));
        } catch (Throwable thrown) {
            // Any lookup failure is rethrown unchanged, so the class fails to initialise.
            throw sneakyThrow(thrown);
        }
    }

    public ResumeOnce(SensorEventHandler callback) {
        this.callback = callback;
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        // Only the first cancellation is forwarded.
        if (UnsafeHolder.UNSAFE.compareAndSwapInt(ResumeOnce.this, INVOKED_OFFSET, 0, 1)) {
            this.callback.onCancellation(cause);
        }
    }

    // Rethrows any throwable unchanged, checked ones included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
