/*
 * Keeps the robot's sensor setup in line with the union of all live subscriptions. subscribe
 * stores a sensor list and a key set under a new id and calls reconcileSensors. reconcileSensors
 * enables newly wanted keys through sensorSink and passes the combined sensor list to dispatcher,
 * running robotLink first when the new list drops entries of the old one. It then disables keys
 * nobody wants. flush closes every handle, clears the subscriptions, runs robotLink, disables all
 * keys and stops subscribe from accepting entries. All of this state is guarded by lock, and a
 * second concurrent flush waits on the first one's latch and rethrows the same failure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RobotSensorRegistry {
    /**
     * Incremented before each use, so the first subscription gets id 1.
     */
    public long nextSubscriptionId;
    /**
     * Set before each robotLink or dispatcher call and cleared only after that call returns; if
     * the call throws, the flag stays true, so the next reconcileSensors retries the stream.
     */
    public boolean dispatching;
    /**
     * Non-null while a flush is in progress; its first slot is the latch that other flushing
     * threads wait on, and its second slot holds the failure they rethrow.
     */
    public TaggedHolder pendingBatch;
    /**
     * Cleared together with pendingBatch, under lock, when the flush finishes.
     */
    public Thread flushThread;
    public final ProgramDbTask dispatcher;
    public final RobotTask robotLink;
    public final ProgramRepository5 sensorSink;
    public final ProgramDbTask scheduler;
    /**
     * Guards subscriptions, the sensor sets, lastSensors, the flush fields and
     * acceptingSubscriptions; both callers of reconcileSensors in this class hold it.
     */
    public final Object lock = new Object();
    /**
     * Keyed by subscription id; insertion order fixes the order of the combined sensor list that
     * reconcileSensors builds.
     */
    public final LinkedHashMap<Long, CacheEntry> subscriptions = new LinkedHashMap<>();
    /**
     * Sensor list most recently passed to dispatcher; flush empties it after robotLink succeeds.
     */
    public List lastSensors = EmptyList.D;
    /**
     * Keys whose enable call has succeeded and whose disable call has not.
     */
    public Set<DetectionMode> activeSensors = EmptySet.INSTANCE;
    /**
     * Keys with an enable or disable under way. Each key is added before setSensorEnabled and
     * removed only after the call returns, so a throwing call leaves the key here for
     * reconcileSensors to retry.
     */
    public Set<DetectionMode> pendingSensors = EmptySet.INSTANCE;
    /**
     * Cleared by flush, and this class never sets it back to true; subscribe throws while it is
     * false.
     */
    public boolean acceptingSubscriptions = true;
    /**
     * Per-thread count read by flush; a positive value makes flush return at once instead of
     * waiting for another thread's flush.
     */
    public final ThreadLocal<Integer> reentrancyDepth = ThreadLocal.withInitial(new ZeroSupplier());

    public RobotSensorRegistry(ProgramDbTask dispatcher, RobotTask robotLink, ProgramRepository5 sensorSink, ProgramDbTask scheduler) {
        this.dispatcher = dispatcher;
        this.robotLink = robotLink;
        this.sensorSink = sensorSink;
        this.scheduler = scheduler;
    }

    /**
     * Tears down every subscription and sensor, then rethrows the first failure with any later
     * ones attached as suppressed. The catch at the end rethrows without wrapping, so checked
     * throwables escape undeclared.
     */
    public final void flush() {
        try {
            EmptyList emptyList = EmptyList.D;
            TaggedHolder existingBatch;
            boolean interrupted;
            TaggedHolder batch;
            Object handles;
            Throwable failure;
            synchronized (this.lock) {
                existingBatch = this.pendingBatch;
                interrupted = false;
                if (existingBatch != null) {
                    // A flush already running on this thread, or a nested call, must not wait for itself
                    if (this.flushThread == Thread.currentThread()) {
                        return;
                    }
                    Integer depth = this.reentrancyDepth.get();
                    if ((depth != null ? depth.intValue() : 0) > 0) {
                        return;
                    }
                    handles = emptyList;
                    batch = null;
                    failure = null;
                } else {
                    // Cleared before the empty check, so even a flush with nothing to release
                    // stops new subscriptions.
                    this.acceptingSubscriptions = false;
                    if (this.subscriptions.isEmpty() && this.lastSensors.isEmpty() && this.activeSensors.isEmpty() && !this.dispatching && this.pendingSensors.isEmpty()) {
                        return;
                    }
                    // The batch is registered before anything is released, so flush calls from
                    // other threads find it and wait.
                    batch = new TaggedHolder((byte) 12);
                    this.pendingBatch = batch;
                    this.flushThread = Thread.currentThread();
                    Collection<CacheEntry> entries = this.subscriptions.values();
                    ArrayList<PageCacheEntryHandle> handleList = new ArrayList<>(CollectionUtils.sizeOrDefault(entries));
                    handles = handleList;
                    for (CacheEntry entry : entries) {
                        handleList.add(entry.handle);
                    }
                    // Handles are marked closed while lock is held; each handle's own lock is
                    // waited on later, outside lock.
                    for (PageCacheEntryHandle handle : handleList) {
                        handle.closed.set(true);
                    }
                    this.subscriptions.clear();
                    // Set before robotLink runs, so if robotLink throws, the reconcileSensors call
                    // below still sees dispatching and runs robotLink again.
                    this.dispatching = true;
                    Object robotResult;
                    try {
                        this.robotLink.run();
                        this.lastSensors = EmptyList.D;
                        this.dispatching = false;
                        robotResult = Unit.INSTANCE;
                    } catch (Throwable e) {
                        robotResult = new Failure(e);
                    }
                    // A failure from robotLink, if any, becomes the primary error, and later
                    // errors are attached to it as suppressed.
                    failure = ResultUtils.exceptionOrNull(robotResult);
                    Set<DetectionMode> targetSensors = this.activeSensors;
                    Collection<DetectionMode> pending = this.pendingSensors;
                    // Every active key and every pending key is disabled, each in its own try, so
                    // one failure does not stop the rest. Example: active {A}, pending {B},
                    // robotLink succeeded; if disabling A throws e1 and B throws e2, failure is e1
                    // with e2 suppressed.
                    int capacity = MapsKt.mapCapacity(targetSensors.size() + pending.size());
                    LinkedHashSet<DetectionMode> toDisable = new LinkedHashSet<>(capacity);
                    toDisable.addAll(targetSensors);
                    IterableUtils.addAll(pending, toDisable);
                    for (DetectionMode sensor : toDisable) {
                        this.pendingSensors = SetOperations.plusElement(this.pendingSensors, sensor);
                        Object outcome;
                        try {
                            this.sensorSink.setSensorEnabled(sensor, Boolean.FALSE);
                            this.activeSensors = SetOperations.withoutFirst(this.activeSensors, sensor);
                            this.pendingSensors = SetOperations.withoutFirst(this.pendingSensors, sensor);
                            outcome = Unit.INSTANCE;
                        } catch (Throwable e) {
                            outcome = new Failure(e);
                        }
                        Throwable error = ResultUtils.exceptionOrNull(outcome);
                        if (error != null) {
                            if (failure == null) {
                                failure = error;
                                continue;
                            }
                            if (failure != error) {
                                DrawableLoader.addSuppressed(failure, error);
                            }
                        }
                    }
                    Object reconcileOutcome;
                    try {
                        // With subscriptions now empty, this retries any stream or key still left
                        // dispatching or pending.
                        this.reconcileSensors();
                        reconcileOutcome = Unit.INSTANCE;
                    } catch (Throwable e) {
                        reconcileOutcome = new Failure(e);
                    }
                    Throwable reconcileError = ResultUtils.exceptionOrNull(reconcileOutcome);
                    if (reconcileError != null) {
                        if (failure == null) {
                            failure = reconcileError;
                        } else if (failure != reconcileError) {
                            DrawableLoader.addSuppressed(failure, reconcileError);
                        }
                    }
                    // Null marks this thread as the flush owner for the code that follows the
                    // lock.
                    existingBatch = null;
                }
            }
            if (existingBatch != null) {
                // Another thread is flushing: wait for it and report its failure
                CountDownLatch latch = (CountDownLatch) existingBatch.first;
                while (true) {
                    // An interrupt does not end the wait: it is recorded, the await is retried,
                    // and the thread's interrupt flag is restored once the latch opens.
                    try {
                        latch.await();
                    } catch (InterruptedException e) {
                        interrupted = true;
                        continue;
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    Throwable batchFailure = (Throwable) existingBatch.second;
                    if (batchFailure != null) {
                        throw batchFailure;
                    }
                    return;
                }
            }
            // Wait until callbacks still running on the closed handles have finished
            Iterator iterator = ((Iterable) handles).iterator();
            while (iterator.hasNext()) {
                synchronized (((PageCacheEntryHandle) iterator.next()).lock) {}
            }
            if (batch == null) {
                Intrinsics.throwIllegalState("Required value was null.");
                return;
            }
            // The failure is stored before the latch opens, so waiters can read it as soon as
            // await returns.
            batch.second = failure;
            synchronized (this.lock) {
                // Clearing the batch lets the next flush start a fresh one instead of waiting on
                // this latch.
                this.pendingBatch = null;
                this.flushThread = null;
            }
            ((CountDownLatch) batch.first).countDown();
            if (failure != null) {
                throw failure;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called only with lock held. Builds the robot sensor lists of all subscriptions, in order and
     * without repeats, and the union of their keys. It acts only if one of these differs from the
     * current state, or if an earlier attempt left dispatching set or keys pending. Exceptions
     * from sensorSink, robotLink or dispatcher propagate, leaving the affected key pending or
     * dispatching true for the next call.
     */
    public final void reconcileSensors() {
        LinkedHashSet sensorSet = new LinkedHashSet<>();
        for (CacheEntry entry : this.subscriptions.values()) {
            IterableUtils.addAll((Iterable) entry.sensors, sensorSet);
        }
        List desiredRobotSensors = CollectionsKt.toList(sensorSet);
        LinkedHashSet desiredSensors = new LinkedHashSet<>();
        for (CacheEntry entry : this.subscriptions.values()) {
            IterableUtils.addAll(entry.keys, desiredSensors);
        }
        if (!desiredRobotSensors.equals(this.lastSensors) || !desiredSensors.equals(this.activeSensors) || this.dispatching || !this.pendingSensors.isEmpty()) {
            // Keys to enable are the wanted keys not yet active, plus pending keys that are still
            // wanted; they are all enabled before the new list reaches dispatcher.
            LinkedHashSet<DetectionMode> toEnable = new LinkedHashSet<>();
            toEnable.addAll(SetOperations.minus(desiredSensors, this.activeSensors));
            Collection stillPending = CollectionsKt.toMutableSet(this.pendingSensors);
            stillPending.retainAll(desiredSensors);
            toEnable.addAll(stillPending);
            for (DetectionMode sensor : toEnable) {
                this.pendingSensors = SetOperations.plusElement(this.pendingSensors, sensor);
                this.sensorSink.setSensorEnabled(sensor, Boolean.TRUE);
                this.activeSensors = SetOperations.plusElement(this.activeSensors, sensor);
                this.pendingSensors = SetOperations.withoutFirst(this.pendingSensors, sensor);
            }
            // The comparison depends on order: [X, Y] and [Y, X] count as a change.
            if (!desiredRobotSensors.equals(this.lastSensors) || this.dispatching) {
                List previous = this.lastSensors;
                boolean wasDispatching = this.dispatching;
                this.dispatching = true;
                if (desiredRobotSensors.isEmpty()) {
                    this.robotLink.run();
                } else {
                    // Only a growing sensor set can be streamed without stopping the robot first
                    boolean onlyAdded = !wasDispatching && desiredRobotSensors.containsAll((Collection) previous);
                    // Examples: from previous [X] to [X, Y], it only executes; from [X, Y] to [Y],
                    // it runs robotLink, then executes; from an empty previous list to [X], it
                    // only executes.
                    if ((!previous.isEmpty() || wasDispatching) && !onlyAdded) {
                        this.robotLink.run();
                    }
                    this.dispatcher.execute(desiredRobotSensors);
                }
                this.lastSensors = desiredRobotSensors;
                this.dispatching = false;
            }
            // Keys no longer wanted, whether active or stuck pending, are disabled only after the
            // stream has changed.
            LinkedHashSet<DetectionMode> toDisable = new LinkedHashSet<>();
            toDisable.addAll(SetOperations.minus(this.activeSensors, desiredSensors));
            toDisable.addAll(SetOperations.minus(this.pendingSensors, desiredSensors));
            for (DetectionMode sensor : toDisable) {
                this.pendingSensors = SetOperations.plusElement(this.pendingSensors, sensor);
                this.sensorSink.setSensorEnabled(sensor, Boolean.FALSE);
                this.activeSensors = SetOperations.withoutFirst(this.activeSensors, sensor);
                this.pendingSensors = SetOperations.withoutFirst(this.pendingSensors, sensor);
            }
        }
    }

    /**
     * Returns the handle of a new subscription. It throws IllegalStateException when sensorSource
     * yields no sensors or when flush has already run. keys is stored as a set built from it.
     */
    public final PageCacheEntryHandle subscribe(Collection sensorSource, Set keys, Callback2 callback) {
        ValueSource source = new ValueSource(sensorSource, (byte) 0);
        FilteredSequence filtered = new FilteredSequence(source, true, new ProgramDbTask((byte) 26));
        SelectingIterator iterator = new SelectingIterator(new FilteredIterator(filtered), new SelectorFunction((byte) 8));
        List sensors;
        // Zero sensors give the empty list, one gives listOf, and more are copied into an
        // ArrayList.
        if (!iterator.hasNext()) {
            sensors = EmptyList.D;
        } else {
            Object first = iterator.next();
            if (!iterator.hasNext()) {
                sensors = ListFactory.listOf(first);
            } else {
                ArrayList collected = new ArrayList<>();
                collected.add(first);
                while (iterator.hasNext()) {
                    collected.add(iterator.next());
                }
                sensors = collected;
            }
        }
        if (!sensors.isEmpty()) {
            PageCacheEntryHandle handle;
            synchronized (this.lock) {
                if (!this.acceptingSubscriptions) {
                    throw new IllegalStateException("Robot sensor subscriptions are unavailable until a robot reconnects");
                }
                long id = this.nextSubscriptionId + 1L;
                this.nextSubscriptionId = id;
                handle = new PageCacheEntryHandle(this, id);
                this.subscriptions.put(id, new CacheEntry(sensors, CollectionsKt.toSet(keys), callback, handle));
                // If reconciling throws, the entry is removed, its handle is closed and
                // reconciliation runs again to undo partial changes. A second error is attached to
                // the first as suppressed, and the first error is rethrown.
                try {
                    this.reconcileSensors();
                } catch (Throwable e) {
                    this.subscriptions.remove(Long.valueOf(id));
                    handle.closed.set(true);
                    try {
                        this.reconcileSensors();
                    } catch (Throwable e1) {
                        if (e1 != e) {
                            DrawableLoader.addSuppressed(e, e1);
                        }
                    }
                    throw e;
                }
            }
            return handle;
        }
        Intrinsics.throwIllegalState("A robot sensor subscription requires at least one sensor");
        return null;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
