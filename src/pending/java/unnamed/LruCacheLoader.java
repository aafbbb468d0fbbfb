/*
 * Cache loader that builds a value for a program key on a miss: it validates the key, refreshes or
 * evicts the key's settings in ProgramCache, then returns that key's CachedProgram from a copy of
 * the snapshot cache. Empty keys, missing settings and settings with no tags all give null.
 */
package unnamed;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCacheLoader extends BaseLruCache {
   public final ProgramCache cache;

   public LruCacheLoader(ProgramCache cache) {
      super(20);
      this.cache = cache;
   }

   @Override
   public final Object create(Object keyObject) {
      String key = (String)keyObject;
      ClientConnectionBase.checkKey(key);
      ProgramCache cache = this.cache;
      cache.ensureOpen();
      ClientConnectionBase.checkKey(key);
      if (!TextUtils.isEmpty(key)) {
         ProgramSettings settings = (ProgramSettings)cache.entries.get(key);
         if (settings != null && settings.getTagCount() != 0) {
            if (cache.entries.containsKey(key) && cache.entries.get(key) != null) {
               // Settings still present are written back through put; otherwise the key is evicted
               // from the program cache.
               cache.put(key, (ProgramSettings)cache.entries.get(key));
            } else {
               cache.evict(key);
            }

            BaseLruCache snapshotCache = cache.snapshotCache;
            snapshotCache.getClass();
            LinkedHashMap snapshot = new LinkedHashMap<>();
            // Entries are copied while holding the snapshot cache's lock, and the lookup by key
            // runs on the copy after the lock is released.
            synchronized (snapshotCache.lock) {
               Iterable entries = snapshotCache.store.entries.entrySet();
               entries.getClass();
               for (Map.Entry entry : (Iterable<Map.Entry>)entries) {
                  snapshot.put(entry.getKey(), entry.getValue());
               }
            }

            return (CachedProgram)snapshot.get(key);
         }
      }

      return null;
   }
}
