/*
 * Iterable whose every iterator call returns the single shared SharedUtils.EMPTY_ITERATOR
 * instance.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements Iterable {
   @Override
   public final Iterator iterator() {
      return SharedUtils.EMPTY_ITERATOR;
   }
}
