/*
 * Base list whose size comes from the subclass's elementCount() and whose elements come from
 * elementAt().
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractSizedList extends AbstractList implements List, SizedCollection {
   public AbstractSizedList() {
   }

   @Override
   public final Object remove(int index) {
      // Returns the element at index without removing it, so size() is unchanged afterwards.
      return this.elementAt(index);
   }

   @Override
   public final int size() {
      return this.elementCount();
   }

   public abstract int elementCount();

   public abstract Object elementAt(int index);

   /**
    * The capacity argument is ignored.
    */
   public AbstractSizedList(int capacity) {
   }
}
