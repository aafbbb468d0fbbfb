/*
 * Tracks which database tables observers watch and keeps the internal tracker in step with them.
 * The constructor builds a KeyList query helper and an ActionJob. That ActionJob gets the database
 * executor, a handler referring back to notifyInvalidatedObservers, and a CompletionHandler bound
 * to this tracker. addObserver maps an observer to resolved table names and ids under
 * observerLock. createLiveData resolves tables and builds a PurchaseViewModel. sync delegates to
 * the ActionJob's syncTables.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.MapsKt;
public final class TableInvalidationTracker {
    public final ConsentCheckController database;
    /**
     * Maps each observer to its KeyMapping in insertion order. All reads and writes in addObserver
     * happen under observerLock.
     */
    public final LinkedHashMap observerMap;
    public final ReentrantLock observerLock = new ReentrantLock();
    /**
     * Both ServiceFactory runnables are bound to this tracker and differ only by kind.
     */
    public final ServiceFactory refreshRunnable = new ServiceFactory(this, (byte) 16);
    public final ServiceFactory cleanupRunnable = new ServiceFactory(this, (byte) 17);
    public final ActionJob internalTracker;
    public final KeyList queryHelper;
    public final Object lock;

    public TableInvalidationTracker(ConsentCheckController consentCheckController, LinkedHashMap linkedHashMap, LinkedHashMap linkedHashMap2, String... strArr) {
        this.database = consentCheckController;
        this.queryHelper = new KeyList(consentCheckController);
        this.lock = new Object();
        // The SensorEventHandler carries the name and signature of
        // notifyInvalidatedObservers(Set), which is how the ActionJob reaches back into this
        // tracker.
        ActionJob actionJob = new ActionJob(consentCheckController, linkedHashMap, linkedHashMap2, strArr, consentCheckController.executor, new SensorEventHandler(1, this, TableInvalidationTracker.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, (byte) 4));
        this.internalTracker = actionJob;
        this.observerMap = new LinkedHashMap();
        // The observer is attached after construction because its CompletionHandler needs this
        // tracker.
        actionJob.observer = new CompletionHandler(this, (byte) 26);
    }

    public final boolean addObserver(BaseRunnableTask baseRunnableTask) {
        KeyMapping previous;
        LinkedHashMap linkedHashMap = this.observerMap;
        String[] strArr = baseRunnableTask.tableNames;
        ActionJob actionJob = this.internalTracker;
        // resolveTables returns a pair: the resolved table names first, then their int ids.
        ModelEntry resolveTables = actionJob.resolveTables(strArr);
        String[] strArr2 = (String[]) resolveTables.first;
        int[] iArr = (int[]) resolveTables.second;
        // The mapping is built before the lock is taken, keeping the locked section to the map
        // access alone.
        KeyMapping keyMapping = new KeyMapping(baseRunnableTask, iArr, strArr2);
        ReentrantLock reentrantLock = this.observerLock;
        reentrantLock.lock();
        try {
            // Re-adding a registered observer keeps its original mapping and discards the new one.
            // previous is then non-null, so the method returns false.
            if (linkedHashMap.containsKey(baseRunnableTask)) {
                previous = (KeyMapping) MapsKt.getValue(linkedHashMap, baseRunnableTask);
            } else {
                // put returns null for a first insertion, which marks this observer as new.
                previous = (KeyMapping) linkedHashMap.put(baseRunnableTask, keyMapping);
            }
        } finally {
            reentrantLock.unlock();
        }
        // Only a first registration dispatches the table ids, and it happens outside the lock. The
        // result is true only when the observer is new and dispatch reports true.
        return previous == null && ((TableObserverSync) actionJob.syncTask).dispatch(iArr);
    }

    public final PurchaseViewModel createLiveData(String[] strArr, boolean z, DatabaseCallable databaseCallable) {
        // The resolved tables are discarded; only the call itself is kept.
        this.internalTracker.resolveTables(strArr);
        KeyList keyList = this.queryHelper;
        ConsentCheckController consentCheckController = (ConsentCheckController) keyList.database;
        return new PurchaseViewModel(consentCheckController, keyList, z, strArr, databaseCallable);
    }

    public final Object sync(SuspendLambda suspendLambda) {
        ConsentCheckController consentCheckController = this.database;
        // syncTables runs only when the database is not open or reports busy; otherwise this
        // returns Unit at once.
        if (!consentCheckController.isOpen() || consentCheckController.isBusy()) {
            Object syncTables = this.internalTracker.syncTables(suspendLambda);
            // The coroutine suspension marker is passed up so the caller suspends. Any other
            // result is dropped in favour of Unit.
            if (syncTables == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return syncTables;
            }
        }
        return Unit.INSTANCE;
    }
}
