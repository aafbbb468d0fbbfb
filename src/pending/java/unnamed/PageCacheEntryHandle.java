/*
 * Handle for one keyed entry of a RobotSensorRegistry: closing it removes that entry under the
 * registry's lock and asks the registry to update. Closing does work only once, because the closed
 * flag is flipped with compare-and-set. If update throws, the entries are restored from a
 * snapshot, the removed entry's handle is marked open, a pending apply is retried with the
 * snapshot's values, update is retried, and the original failure is rethrown with any new failures
 * attached as suppressed.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class PageCacheEntryHandle implements AutoCloseable
{
    public final RobotSensorRegistry store;
    public final long key;
    public final AtomicBoolean closed;
    /**
     * close enters and leaves this monitor at once, so it waits for any thread that currently
     * holds it.
     */
    public final Object lock;
    
    public PageCacheEntryHandle(final RobotSensorRegistry store, final long key) {
        this.store = store;
        this.key = key;
        this.closed = new AtomicBoolean(false);
        this.lock = new Object();
    }
    
    @Override
    public final void close() {
        boolean reapplied = false;
        if (this.closed.compareAndSet(false, true)) {
            // Waits until any current holder of the lock has released it.
            synchronized (this.lock) {
            }
            final RobotSensorRegistry store = this.store;
            final long key = this.key;
            synchronized (store.lock) {
                // Snapshot of key-value pairs taken before removal, so a failed update can restore
                // the exact previous entries.
                final List snapshot = MapsKt.toList(store.entries);
                final CacheEntry cacheEntry = (CacheEntry)store.entries.remove(Long.valueOf(key));
                // When the key is already absent, close only sets the closed flag.
                if (cacheEntry != null) {
                    try {
                        store.update();
                    }
                    catch (final Throwable t) {
                        // Restore the previous entries, then rethrow the original failure.
                        store.entries.clear();
                        for (final ObjectPair objectPair : (List<ObjectPair>)snapshot) {
                            final long entryKey = ((Number)objectPair.first).longValue();
                            final CacheEntry entry = (CacheEntry)objectPair.second;
                            store.entries.put(entryKey, entry);
                        }
                        cacheEntry.handle.closed.set(false);
                        // Only with an apply pending: the values of all snapshot entries are
                        // merged in snapshot order into a LinkedHashSet, which drops duplicates,
                        // and the list is passed to the sink.
                        if (store.pendingApply) {
                            final LinkedHashSet values = new LinkedHashSet();
                            for (final ObjectPair objectPair : (Iterable<ObjectPair>)snapshot) {
                                IterableUtils.addAll((Iterable)((CacheEntry)objectPair.second).values, values);
                            }
                            final List valueList = CollectionsKt.toList(values);
                            Object result;
                            try {
                                store.sink.apply(valueList);
                                store.appliedValues = valueList;
                                store.pendingApply = false;
                                reapplied = true;
                                result = Unit.INSTANCE;
                            }
                            catch (final Throwable applyError) {
                                result = new Failure(applyError);
                            }
                            final Throwable applyFailure = ResultUtils.exceptionOrNull(result);
                            // A failure that is the same object as t is not attached to itself.
                            if (applyFailure != null && applyFailure != t) {
                                DrawableLoader.addSuppressed(t, applyFailure);
                            }
                        }
                        try {
                            Object result;
                            try {
                                store.update();
                                result = Unit.INSTANCE;
                            }
                            catch (final Throwable updateError) {
                                result = new Failure(updateError);
                            }
                            final Throwable updateFailure = ResultUtils.exceptionOrNull(result);
                            if (updateFailure != null && updateFailure != t) {
                                DrawableLoader.addSuppressed(t, updateFailure);
                            }
                        }
                        finally {
                            // After a successful reapply, pendingApply is set back to true once
                            // the retry update has run, whether or not it threw.
                            if (reapplied) {
                                store.pendingApply = true;
                            }
                        }
                        throw t;
                    }
                }
            }
        }
    }
}
