/*
 * Closes a wrapped subscription once, guarded by a shared AtomicBoolean, and logs through Timber
 * any parts of the sensor snapshot that were still missing at that point.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import timber.log.Timber;

public final class SensorSubscription implements AutoCloseable {
    public final AutoCloseable subscription;
    public final AtomicBoolean closed;
    public final SensorSnapshot snapshot;

    public SensorSubscription(
            AtomicBoolean closed,
            SensorSnapshot snapshot,
            AutoCloseable subscription
    ) {
        this.closed = closed;
        this.snapshot = snapshot;
        this.subscription = subscription;
    }

    @Override
    public final void close() {
        AtomicBoolean state = closed;
        SensorSnapshot snap = snapshot;
        AutoCloseable sub = subscription;

        // compareAndSet lets only the first caller proceed; later calls return without doing
        // anything.
        if (state.compareAndSet(false, true)) {
            String remaining = null;
            // describeMissing runs while holding the snapshot's own monitor.
            synchronized (snap) {
                remaining = snap.describeMissing();
            }

            if (remaining != null) {
                Timber.d(
                        "Sensor ML subscription closed before a complete snapshot: %s",
                        remaining
                );
            }
            try {
                ViewsAndCloseables.closeResourceUnchecked(sub);
            } catch (Throwable t) {
                // If closing fails, the flag is reset so a later close can try again, and the
                // error is rethrown.
                state.set(false);
                throw t;
            }
        }
    }
}
