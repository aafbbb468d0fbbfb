/*
 * Wraps an object array as a hash-map key: equality compares the arrays element by element, and
 * the hash mixes only the first three elements and is cached.
 */
package unnamed;

import java.util.Arrays;

public final class ArrayKey {
   public int hashCache;
   public final Object[] values;

   public ArrayKey(Object... values) {
      this.values = values;
   }

   @Override
   public final boolean equals(Object other) {
      other = ((ArrayKey)other).values;
      return Arrays.equals(this.values, (Object[])other);
   }

   @Override
   public final int hashCode() {
      // A cached 0 means not yet computed, so a key whose hash really is 0 recomputes it on every
      // call; values must hold at least three elements. Example: ("a", null, "b") gives 97, skips
      // null, then 98 + 7*97 = 777.
      int cached = this.hashCache;
      if(cached == 0) {
         int hash = 0;

         for(int i = 0; i < 3; ++i) {
            Object value = this.values[i];
            if(value != null) {
               hash = value.hashCode() + 7 * hash;
            }
         }

         this.hashCache = hash;
         cached = hash;
      }

      return cached;
   }
}
