/*
 * Read-only, serializable collection base: the add, remove, bulk and clear methods all throw
 * UnsupportedOperationException, and subclasses supply size() and the iterator2() that fills
 * arrays. A subclass backed by an array can override getArray, getStartIndex and getEndIndex, so
 * that toArray copies a slice directly instead of iterating.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class FixedArrayCollection extends AbstractCollection implements Serializable {
   public static final Object[] EMPTY_ARRAY = new Object[0];

   /**
    * Null means no backing array; toArray then never calls getStartIndex or getEndIndex.
    */
   public Object[] getArray() {
      return null;
   }

   public int getEndIndex() {
      throw new UnsupportedOperationException();
   }

   public int getStartIndex() {
      throw new UnsupportedOperationException();
   }

   public abstract IteratorBase2 iterator2();

   @Override
   public final boolean remove(Object o) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean add(Object o) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean removeAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean retainAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void clear() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Spliterator spliterator() {
      return Spliterators.spliterator(this, 1296);
   }

   @Override
   public final Object[] toArray() {
      // Passing the shared empty array makes toArray allocate a fresh Object[] of size(); for an
      // empty collection the shared array itself is returned.
      return this.toArray(EMPTY_ARRAY);
   }

   @Override
   public final Object[] toArray(Object[] array) {
      Objects.requireNonNull(array);
      int size = this.size();
      int length = array.length;
      // Example: size 3, a passed array of length 0 and no backing array; copyOf makes a new
      // length-3 array with the passed array's component type, and copyInto fills it.
      if(length < size) {
         Object[] backing = this.getArray();
         if(backing != null) {
            return Arrays.copyOfRange(backing, this.getStartIndex(), this.getEndIndex(), array.getClass());
         }

         // Grow a new array of the same component type.
         if(length != 0) {
            array = Arrays.copyOf(array, 0);
         }

         array = Arrays.copyOf(array, size);
      } else if(length > size) {
         // Per the Collection contract, the slot right after the last element is nulled so callers
         // can find the end.
         array[size] = null;
      }

      this.copyInto(array);
      return array;
   }

   public int copyInto(Object[] target) {
      // Returns the number of elements written; target must have room for everything iterator2
      // yields, which toArray sizes from size().
      IteratorBase2 iterator = this.iterator2();
      int index = 0;

      int count;
      while(true) {
         count = index;
         if(!iterator.hasNext()) {
            break;
         }

         target[index] = iterator.next();
         ++index;
      }

      return count;
   }
}
