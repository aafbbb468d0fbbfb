package unnamed;

import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import com.bravelio.sprk.account.AccountManager;
/**
 * Bundles many one-argument function references into one class. The base class holds the receiver,
 * and invoke picks a body by caseIndex. Each body casts this.receiver and the argument to its own
 * types, so a wrong type for the selected case throws ClassCastException.
 */
public final class SensorEventHandler extends FunctionReferenceBase implements Function1 {

    public final byte caseIndex;

    /**
     * The int first argument only goes to the base class. The byte caseIndexValue alone selects
     * which branch invoke runs.
     */
    public SensorEventHandler(int caseIndex, Object receiver, Class owner, String name, String signature, int flags, byte caseIndexValue) {
        super(caseIndex, receiver, owner, name, signature, flags);
        this.caseIndex = caseIndexValue;
    }

    @Override
    public final Object invoke(Object obj) {
        // Values 0 to 16 have their own branch. Any other value falls to default, which expects a
        // String argument and a SharedRegistry receiver.
        switch (this.caseIndex) {
            case 2:
                String text = (String) obj;
                text.getClass();
                StringMapper stringMapper = (StringMapper) this.receiver;
                String replacement = (String) stringMapper.mappings.get(text);
                // Unmapped text comes back unchanged. For example, with mappings {"a" -> "b"}, "a"
                // gives "b" and "c" gives "c".
                return replacement != null ? replacement : text;
            case 4:
                Set set = (Set) obj;
                set.getClass();
                TableInvalidationTracker tableInvalidationTracker = (TableInvalidationTracker) this.receiver;
                // Observers are gathered while observerLock is held, and notifyInvalidated runs
                // after the lock is released.
                ReentrantLock observerLock = tableInvalidationTracker.observerLock;
                observerLock.lock();
                List observers;
                try {
                    observers = CollectionsKt.toList(tableInvalidationTracker.observerMap.values());
                } finally {
                    observerLock.unlock();
                }
                for (TableObserverEntry entry : (List<TableObserverEntry>) observers) {
                    // An entry with no table ids stays empty and is never notified.
                    Set invalidated = EmptySets.INSTANCE;
                    int[] tableIds = entry.tableIds;
                    int length = tableIds.length;
                    if (length != 0) {
                        if (length != 1) {
                            // Collect the names of all observed tables whose ids were invalidated
                            MutableSetBuilder builder = new MutableSetBuilder();
                            // i keeps tableNames[i] paired with tableIds[i], so tableNames must be
                            // at least as long as tableIds. For example, ids [3, 7], names ["a",
                            // "b"] and an invalidated set {7} give {"b"}.
                            int i = 0;
                            for (int tableId : tableIds) {
                                int next = i + 1;
                                if (set.contains(tableId)) {
                                    builder.add(entry.tableNames[i]);
                                }
                                i = next;
                            }
                            invalidated = SetUtils.buildSet(builder);
                        } else if (set.contains(tableIds[0])) {
                            // A single observed table reuses the entry's prepared set instead of
                            // building a new one.
                            invalidated = entry.singleTableSet;
                        }
                    }
                    if (!invalidated.isEmpty()) {
                        entry.observer.notifyInvalidated(invalidated);
                    }
                }
                return Unit.INSTANCE;
            case 16:
                ContinuationRef continuation3 = (ContinuationRef) obj;
                // Returned as is, including a suspension marker.
                return ((AccountManager) this.receiver).sendEvents(continuation3);
            default:
                String str8 = (String) obj;
                str8.getClass();
                // Checks the cache's values, not its keys.
                return Boolean.valueOf(((SharedRegistry) this.receiver).cache.containsValue(str8));
        }
    }
}
