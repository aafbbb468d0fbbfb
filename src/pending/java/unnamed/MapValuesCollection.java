/*
 * Live view of a BuilderMap's values. Reads, removals and clear go straight to the map, and adding
 * through the view is refused. remove, removeAll and retainAll call checkMutable first.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapValuesCollection extends AbstractCollection implements Collection, MutableCollectionMarker {

    public final BuilderMap map;

    public MapValuesCollection(BuilderMap wrapped) {
        super();
        map = wrapped;
    }

    @Override
    public final boolean add(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final boolean contains(Object value) {
        return map.containsValue(value);
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new BuilderMapIterator(map, (byte) 2);
    }

    @Override
    public final boolean remove(Object value) {
        map.checkMutable();
        // Removes the entry at the index indexOfValue returns; a negative index means no match and
        // leaves the map unchanged.
        int ofValue = map.indexOfValue(value);
        if (ofValue < 0) {
            return false;
        }
        map.removeEntryAt(ofValue);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        map.checkMutable();
        // The inherited removeAll and retainAll remove elements through this view's iterator,
        // after the mutability check.
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        map.checkMutable();
        return super.retainAll(collection);
    }

    @Override
    public final int size() {
        // The size comes straight from the map's length field.
        return map.length;
    }

}
