/*
 * Job that is always active and is never cancelled, shared through INSTANCE. cancel does nothing
 * and start reports false. Child and completion registrations return NoOpHandle.INSTANCE without
 * storing the handler, while join and getCancellationException throw.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class NonCancellableJob extends ContextElementBase implements CancellableJob {
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(TaggedSource.EMPTY_KEY);

    public NonCancellableJob(ElementKey key) {
        super(key);
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean start() {
        // Returns false because there is nothing to start: the job is active from creation.
        return false;
    }

    @Override
    public final void cancel(final CancellationException cause) {
    }

    @Override
    public final x70 attachChild(final kd2 child) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final n51 invokeOnCompletion(final ResultCallback2 handler) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final n51 invokeOnCompletionWithOptions(final boolean onCancelling, final boolean invokeImmediately, final SensorEventHandler handler) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final Object join(final dj0 continuation) {
        // Waiting would never end because the job never completes, so join throws instead.
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final CancellationException getCancellationException() {
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }
}
