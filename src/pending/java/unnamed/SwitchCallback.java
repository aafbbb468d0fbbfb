/*
 * Function whose behavior is chosen by switchId, each case casting payload to a different type.
 * Case 0 releases a task while holding its connection's lock, and case 1 marks a pooled connection
 * as taking no new streams. Case 2 wraps a back stack entry in a lifecycle dispatcher, and case 3
 * cancels a future with false. Case 4 tests whether a key is absent from a navigator state store,
 * and any other id records an error and drops the file store's path from the active set.
 */
package unnamed;

import androidx.navigation.fragment.FragmentNavigator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SwitchCallback extends LambdaBase implements ResultCallback2 {
   /**
    * Fixed at construction and must match payload's runtime type; a mismatch throws
    * ClassCastException.
    */
   public final byte switchId;
   public final Object payload;

   public SwitchCallback(Object payload, byte switchId) {
      super(1);
      this.switchId = switchId;
      this.payload = payload;
   }

   @Override
   public final Object invoke(Object value) {
      byte id = this.switchId;
      Object target = this.payload;
      switch (id) {
         case 0: {
            // Holds the connection's monitor so release does not interleave with other code
            // synchronized on the same connection.
            synchronized((PooledConnection)((SyncTask2) target).connection) {
               ((SyncTask2) target).release();
            }

            return UnitValue.INSTANCE;
         }
         case 1: {
            byte[] emptyBytes = CloseUtils.EMPTY_BYTES;
            ((PooledConnection)target).noNewStreams = true;
            return UnitValue.INSTANCE;
         }
         case 2: {
            BackStackEntry entry = (BackStackEntry)value;
            return new LifecycleEventDispatcher((FragmentNavigator)target, entry, (byte)1);
         }
         case 3: {
            ((FutureResult)target).cancel(false);
            return UnitValue.INSTANCE;
         }
         case 4: {
            String key = (String)value;
            NavigatorStateStore store = (NavigatorStateStore)target;
            ArrayList entries = store.entries;
            // Flattens every group's entries into collected, which is then joined with entries and
            // the visible list.
            Iterable groups = (Iterable)((Map)store.groupsByKey.getValue()).values();
            ArrayList collected = new ArrayList();

            for(EntryGroup group : (Iterable<EntryGroup>)groups) {
               IterableUtils.addAll(group.entries, collected);
            }

            Iterable visible = (Iterable)((List)store.visibleEntries.getValue());
            // True when the key appears in none of the three sources.
            return !ListUtils2.plus(ListUtils2.plus(entries, collected), visible).contains(key);
         }
         default: {
            Throwable error = (Throwable)value;
            // A null error skips the state update, but the path is still removed.
            if (error != null) {
               ((FileStore)target).state.updateState(null, new FailedResult2(error));
            }

            Object lock = FileStore.LOCK;
            FileStore store = (FileStore)target;
            // Removal is guarded by the static LOCK because ACTIVE_PATHS is a static collection
            // shared by every store.
            synchronized(lock) {
               FileStore.ACTIVE_PATHS.remove(store.getFile().getAbsolutePath());
            }

            return UnitValue.INSTANCE;
         }
      }
   }
}
