/*
 * Task with two variants chosen by the constructor: kind 0 wraps a ScopedSubscriptionTask, and
 * kind 1 wraps a SuspendTask. run dispatches work to the TaskExecutor2 thread, running it inline
 * when already on that thread and posting it otherwise.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SetRunnableTask extends BaseRunnableTask {
    public final Object target;
    public final byte kind;

    public SetRunnableTask(String[] rawTargets, SuspendTask action) {
        super(rawTargets);
        this.kind = 1;
        this.target = action;
    }
    public SetRunnableTask(ScopedSubscriptionTask scopedSubscription, String[] decodedTargets) {
        super(decodedTargets);
        this.kind = 0;
        this.target = scopedSubscription;
    }

    @Override
    public final void run(Set matchedPointIds) {
        byte variant = this.kind;
        Object payload = this.target;
        switch(variant) {
            case 0 -> {
                ScopedSubscriptionTask scoped = (ScopedSubscriptionTask)payload;
                // The compareAndSet makes the observers' tasks dispatch at most once per scoped
                // task, even if run is called repeatedly or concurrently.
                if (((AtomicBoolean) scoped.started).compareAndSet(false, true)) {
                    // Iterating a copy-on-write list sees a snapshot, so observers added during
                    // dispatch are not visited.
                    Iterator subscribers = ((CopyOnWriteArrayList<DataSourceLoaderHolder>) scoped.observers).iterator();
                    while(subscribers.hasNext()) {
                        DataSourceLoader observer = ((DataSourceLoaderHolder)subscribers.next()).delegate;
                        TaskExecutor2 executor = TaskExecutor2.getInstance();
                        DispatchTask3 dispatchTask = (DispatchTask3)observer.task;
                        if (executor.isCurrentThread()) {
                            dispatchTask.run();
                        } else {
                            executor.post(dispatchTask);
                        }
                    }
                }
            }
            // Any kind other than 0 lands here. The set of ids must be non-null, though this
            // branch does not otherwise use it.
            default -> {
                matchedPointIds.getClass();
                DeferredAction runnable = new DeferredAction((SuspendTask)payload, (byte)7);
                TaskExecutor2 executor2 = TaskExecutor2.getInstance();
                if (executor2.isCurrentThread()) {
                    runnable.run();
                } else {
                    executor2.post(runnable);
                }
            }
        }
    }
}
