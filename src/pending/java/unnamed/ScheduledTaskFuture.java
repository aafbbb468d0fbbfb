/*
 * Ties a c1-based future to a ScheduledFuture obtained from TaskScheduler.schedule, delegating
 * delay and ordering to it.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskFuture extends c1 implements ScheduledFuture {
    public final ScheduledFuture delegate;

    public ScheduledTaskFuture(TaskScheduler scheduler) {
        super();
        this.delegate = scheduler.schedule(new ContentHolder(this));
    }

    @Override  // c1
    public final void b() {
        Future cf = this.delegate;
        Object object = this.D;
        // Cancellation is forwarded with mayInterrupt read from D when D holds a CancelledValue,
        // and false otherwise.
        cf.cancel(object instanceof CancelledValue ? ((CancelledValue)object).mayInterrupt : false);
    }

    @Override
    public int compareTo(Object other) {
        return this.delegate.compareTo(((Delayed)other));
    }

    @Override
    public long getDelay(TimeUnit unit) {
        return this.delegate.getDelay(unit);
    }
}
