/*
 * Builder that accepts only non-null values and turns them into a ReadOnlyList sized to fit: the
 * shared empty list, a singleton, or a list made from the contents array.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableListBuilder2 extends Builder {
   @Override
   public Builder append(final Object value) {
      final Object obj = Objects.requireNonNull(value);
      add(obj);
      return this;
   }

   public ReadOnlyList build() {
      final int n = this.size;
      if (n != 0) {
         final Object[] alloc = this.contents;
         if (n != 1) {
            final ReadOnlyList list = ReadOnlyList.fromArray(n, alloc);
            // The contents array is handed to fromArray, after which size is taken from the built
            // list and forceCopy is set.
            this.size = list.size();
            this.forceCopy = true;
            return list;
         }
         final Object value = alloc[0];
         Objects.requireNonNull(value);
         final int flags = ReadOnlyList.NO_FLAGS;
         return new SingletonReadOnlyList(value);
      }
      else {
         final int flags2 = ReadOnlyList.NO_FLAGS;
         return EmptyReadOnlyList.INSTANCE;
      }
   }
}
