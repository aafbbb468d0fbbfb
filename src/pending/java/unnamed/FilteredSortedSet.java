/*
 * Shows a sorted set as only those elements that pass a predicate, reading the delegate directly
 * without copying it. Range views wrap the matching delegate range in a new filtered set that uses
 * the same predicate. first scans forward in sort order, while last walks backward through
 * shrinking headSets. The comparator is the delegate's own.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;

public final class FilteredSortedSet extends FilteredSetBase implements SortedSet {
   public FilteredSortedSet(Set delegate, ItemPredicate predicate) {
      super(delegate, predicate);
   }

   @Override
   public final Comparator comparator() {
      return ((SortedSet)this.delegate).comparator();
   }

   @Override
   public final Object first() {
      // Iteration follows the delegate's sort order, so the first element that passes is the
      // filtered minimum.
      Iterator iterator = this.delegate.iterator();
      ItemPredicate predicate = this.predicate;
      while(iterator.hasNext()) {
         Object element = iterator.next();
         if (predicate.apply(element)) {
            return element;
         }
      }

      // Reached only when no element passes the predicate.
      Unreachable.fail();
      return null;
   }

   @Override
   public final SortedSet headSet(Object toElement) {
      return new FilteredSortedSet(((SortedSet)this.delegate).headSet(toElement), this.predicate);
   }

   @Override
   public final Object last() {
      SortedSet sortedSet = (SortedSet)this.delegate;

      // Each failed candidate shrinks the view to the elements before it. If none pass, the set
      // becomes empty and SortedSet.last throws NoSuchElementException.
      while(true) {
         Object element = sortedSet.last();
         if (this.predicate.apply(element)) {
            return element;
         }

         sortedSet = sortedSet.headSet(element);
      }
   }

   @Override
   public final SortedSet subSet(Object fromElement, Object toElement) {
      return new FilteredSortedSet(((SortedSet)this.delegate).subSet(fromElement, toElement), this.predicate);
   }

   @Override
   public final SortedSet tailSet(Object fromElement) {
      return new FilteredSortedSet(((SortedSet)this.delegate).tailSet(fromElement), this.predicate);
   }
}
