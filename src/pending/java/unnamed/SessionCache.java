/*
 * Keeps one SessionToken per SensorReading key in a LinkedHashMap ordered by insertion for mode 1
 * and by access for any other mode. findById returns the stored token or creates and stores one,
 * decodeField removes a key's token, and removeByOwner takes out every entry whose key has the
 * given owner.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SessionCache {
   public final LinkedHashMap entries;

   public SessionCache(byte mode) {
      switch (mode) {
         case 1:
            entries = new LinkedHashMap<>();
            return;
         default:
            // access-ordered map
            entries = new LinkedHashMap<>(0, 0.75F, true);
            return;
      }
   }

   public final SessionToken decodeField(SensorReading field) {
      return (SessionToken) this.entries.remove(field);
   }

   public final List removeByOwner(String owner) {
      LinkedHashMap filtered = new LinkedHashMap<>();

      // Matches are collected first and removed in a second pass, since removing from entries
      // while iterating its entry set would throw ConcurrentModificationException.
      for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
         if (Equality.areEqual(((SensorReading) entry.getKey()).owner, owner)) {
            filtered.put(entry.getKey(), entry.getValue());
         }
      }

      Iterator iterator = filtered.keySet().iterator();
      while (iterator.hasNext()) {
         this.entries.remove((SensorReading) iterator.next());
      }
      return CollectionUtil.toList((Iterable) filtered.values());
   }

   public final SessionToken findById(SensorReading key) {
      Object token = this.entries.get(key);
      if (token == null) {
         token = new SessionToken(key);
         this.entries.put(key, token);
      }

      return (SessionToken) token;
   }
}
