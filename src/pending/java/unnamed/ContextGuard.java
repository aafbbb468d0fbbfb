/*
 * Wraps an optional child guard held in an AtomicReference, and helper, isActive and isReady each
 * consult that child when one is set. Otherwise they fall back to the shared default helper or to
 * false. Construction registers a listener with the parent host.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ContextGuard {
    public static final ResourceHelper DEFAULT_HELPER = new ResourceHelper((byte) 21);
    /**
     * Reading through AtomicReference gives each caller the latest child without locking.
     */
    public final AtomicReference<ContextGuard> child = new AtomicReference<>(null);
    public final ListenerHost parent;

    public ContextGuard(ListenerHost parent) {
        this.parent = parent;
        parent.addListener(new MultiplexListener(this, (byte) 15));
    }

    public final ResourceHelper helper() {
        ContextGuard contextGuard = this.child.get();
        return contextGuard != null ? contextGuard.helper() : DEFAULT_HELPER;
    }

    public final boolean isActive() {
        ContextGuard contextGuard = this.child.get();
        return contextGuard != null && contextGuard.isActive();
    }

    public final boolean isReady() {
        ContextGuard contextGuard = this.child.get();
        return contextGuard != null && contextGuard.isReady();
    }
}
