/*
 * Holds a live subscription together with several resources that must be released together,
 * guarding all mutable state with one lock. attachSubscription stores at most one subscription,
 * and resubscribe swaps it for a freshly opened one. closeAll releases each resource, clearing a
 * flag per successful step so that a failed step can be retried by a later call.
 * attachSubscription and resubscribe close resources outside the lock, while closeAll runs all its
 * steps under it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlin.collections.CollectionsKt;

public final class LiveSubscription {
    public final CloseableItemListener listener;
    public final long id;
    public final ContinuationState3 source;
    public final String key;
    public final LinkedHashMap values;
    public final ModelLoader sink;
    public final SessionTarget scheduler;
    public final RetryPolicy retryPolicy;
    /**
     * Guards the subscription fields, isClosed and the three open flags.
     */
    public final Object lock;

    public boolean sourceOpen;

    public boolean schedulerOpen;

    public boolean sinkOpen;

    public AutoCloseable subscription;
    public AutoCloseable pendingSubscription;

    /**
     * Set only by closeAll once every resource is released; attachSubscription can set it back to
     * false.
     */
    public boolean isClosed;

    public LiveSubscription(long id, ContinuationState3 source, String key, LinkedHashMap values, ModelLoader sink, SessionTarget scheduler, RetryPolicy retryPolicy, AutoCloseable pendingSubscription, CloseableItemListener listener) {
        source.getClass();
        key.getClass();
        listener.getClass();
        this.id = id;
        this.source = source;
        this.key = key;
        this.values = values;
        this.sink = sink;
        this.scheduler = scheduler;
        this.retryPolicy = retryPolicy;
        this.listener = listener;
        this.lock = new Object();
        this.sourceOpen = true;
        this.schedulerOpen = true;
        this.sinkOpen = true;
        this.pendingSubscription = pendingSubscription;
    }

    public final void attachSubscription(AutoCloseable resource) {
        resource.getClass();
        // Throws if a subscription is already held, so a second attach must follow a resubscribe
        // that cleared the field.
        boolean closeNow = false;
        synchronized (this.lock) {
            if (this.isClosed) {
                closeNow = true;
            } else {
                if (this.subscription != null) {
                    throw new IllegalStateException("Sensor ML live subscription is already attached");
                }
                this.subscription = resource;
            }
        }
        // Already closed: release the new resource at once, keeping it attached if that fails
        if (closeNow) {
            try {
                ViewsAndCloseables.closeResourceQuietly(resource);
            } catch (Throwable cause) {
                // Storing the failed resource and clearing isClosed lets a later closeAll, which
                // returns early when closed, try to release it again.
                synchronized (this.lock) {
                    if (this.subscription == null) {
                        this.subscription = resource;
                        isClosed = false;
                    }
                }
                throw cause;
            }
        }
    }

    public final void closeAll() {
        ArrayList cleanupErrors = new ArrayList();
        boolean shouldCloseResources = false;
        synchronized (this.lock) {
            // Repeated calls after a full close do nothing.
            if (this.isClosed) {
                return;
            } else {
                if (sourceOpen) {
                    try {
                        retryPolicy.close();
                        // Each flag is cleared only after its close succeeds, so a throwing step
                        // stays pending for the next closeAll.
                        sourceOpen = false;
                    } catch (Throwable e) {
                        cleanupErrors.add(e);
                    }
                }

                AutoCloseable resourceToClose = this.subscription;
                if (resourceToClose != null) {
                    SubscriptionCloser subscriptionCloser = new SubscriptionCloser(resourceToClose, this, (byte) 0);
                    try {
                        subscriptionCloser.close();
                    } catch (Throwable e) {
                        cleanupErrors.add(e);
                    }
                }

                if (this.schedulerOpen) {
                    try {
                        ResourceReleaser.close(this.sink);
                        this.schedulerOpen = false;
                    } catch (Throwable e) {
                        cleanupErrors.add(e);
                    }
                }

                if (this.sinkOpen) {
                    try {
                        RuntimeHelpers.release(this.scheduler);
                        this.sinkOpen = false;
                    } catch (Throwable e) {
                        cleanupErrors.add(e);
                    }
                }

                AutoCloseable pendingResourceToClose = this.pendingSubscription;
                if (pendingResourceToClose != null) {
                    SubscriptionCloser subscriptionCloser = new SubscriptionCloser(pendingResourceToClose, this, (byte) 1);
                    try {
                        subscriptionCloser.close();
                    } catch (Throwable e) {
                        cleanupErrors.add(e);
                    }
                }
                if (this.subscription == null && !this.sourceOpen && !this.schedulerOpen && !this.sinkOpen && this.pendingSubscription == null) {
                    shouldCloseResources = true;
                }
                // isClosed becomes true only if, after the steps, both subscription fields are
                // null and all three flags are cleared. After a partial failure, the next closeAll
                // repeats only the steps still pending.
                this.isClosed = shouldCloseResources;
            }
        }
        // Evaluate aggregated cleanup errors for closing resources
        Throwable primaryException = (Throwable) CollectionsKt.firstOrNull(cleanupErrors);
        if (primaryException == null) {
            return;
        }
        if (cleanupErrors.size() == 1) {
            // A single failure is rethrown unchanged, checked or not, because sneakyThrow's
            // generic cast lets it pass without being declared.
            throw LiveSubscription.<RuntimeException>sneakyThrow(primaryException);
        } else {
            // With several failures, the first becomes the cause of a new IllegalStateException
            // and the rest are added as suppressed: three failures give one cause and two
            // suppressed.
            Throwable aggregateException = new IllegalStateException(primaryException.getMessage(), primaryException);
            Iterator remaining = ListUtils2.drop(cleanupErrors).iterator();
            while(remaining.hasNext()) {
                Throwable suppressedException = (Throwable)remaining.next();
                aggregateException.addSuppressed(suppressedException);
            }
            throw LiveSubscription.<RuntimeException>sneakyThrow(aggregateException);
        }
    }

    /**
     * Replaces the current subscription. It detaches the old one under the lock, closes it outside
     * the lock, then opens and attaches the new one. Nothing happens once closed.
     */
    public final void resubscribe(ExportRunnable newSubscription) {
        AutoCloseable previousSubscription;
        synchronized(this.lock) {
            if (this.isClosed) {
                return;
            }
            previousSubscription = this.subscription;
            // Clearing the field first lets the attach below succeed instead of hitting the
            // already-attached check.
            this.subscription = null;
        }
        if (previousSubscription != null) {
            try {
                ViewsAndCloseables.closeResourceUnchecked(previousSubscription);
            } catch (Throwable closeError) {
                // Put the old subscription back before rethrowing
                Object result;
                try {
                    // On a failed close the old subscription is reattached so it is not lost; a
                    // reattach failure is added as suppressed to the close error.
                    attachSubscription(previousSubscription);
                    result = UnitValue.INSTANCE;
                } catch (Throwable reattachError) {
                    result = new ResultFailure(reattachError);
                }
                Throwable reattachFailure = ResultErrors.exceptionOrNull(result);
                if (reattachFailure != null) {
                    closeError.addSuppressed(reattachFailure);
                }
                throw closeError;
            }
        }

        // The new subscription is opened only after the old one has closed successfully.
        AutoCloseable subscription = (AutoCloseable)newSubscription.open();
        try {
            this.attachSubscription(subscription);
        } catch (Throwable attachError) {
            boolean kept;
            synchronized (this.lock) {
                // If attach stored the resource despite failing, it stays attached for closeAll;
                // otherwise it is closed here so it is not left open.
                kept = this.subscription == subscription;
            }
            if (!kept) {
                try {
                    ViewsAndCloseables.closeResourceQuietly(subscription);
                } catch (Throwable closeError) {
                    attachError.addSuppressed(closeError);
                }
            }
            throw attachError;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
