/*
 * Sorted key-set view over a SortedMap, tied to an outer multimap. comparator, first and last read
 * the backing map directly. headSet, subSet and tailSet wrap the matching sub-map in a new view
 * with the same outer multimap.
 */
package unnamed;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedMapKeySetView extends KeySetView implements SortedSet {
   public final SupplierMultimap outer;

   public SortedMapKeySetView(SupplierMultimap outer, SortedMap map) {
      super(outer, map);
      this.outer = outer;
   }

   public SortedMap getBackingMap() {
      return (SortedMap) this.backingMap;
   }

   @Override
   public final Comparator comparator() {
      return this.getBackingMap().comparator();
   }

   @Override
   public final Object first() {
      // firstKey and lastKey throw NoSuchElementException when the backing map is empty, and so do
      // first and last.
      return this.getBackingMap().firstKey();
   }

   @Override
   public SortedSet headSet(Object toElement) {
      SortedMap map = this.getBackingMap().headMap(toElement);
      // The sub-map is a view of the original map, so the returned set reflects later changes to
      // that map.
      return new SortedMapKeySetView(this.outer, map);
   }

   @Override
   public final Object last() {
      return this.getBackingMap().lastKey();
   }

   @Override
   public SortedSet subSet(Object fromElement, Object toElement) {
      SortedMap map = this.getBackingMap().subMap(fromElement, toElement);
      return new SortedMapKeySetView(this.outer, map);
   }

   @Override
   public SortedSet tailSet(Object fromElement) {
      SortedMap map = this.getBackingMap().tailMap(fromElement);
      return new SortedMapKeySetView(this.outer, map);
   }
}
