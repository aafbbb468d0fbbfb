/*
 * A live set of a multimap's entries, each pairing a key with its whole value collection. Reads go
 * through the multimap's asMap view, and removals go to its backing map while lowering the stored
 * totalSize. If an inherited bulk removal or retention throws UnsupportedOperationException, it is
 * redone through this class's own remove or through the key set.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class EntrySetView extends AbstractSetBase {
    public final AbstractMultimap map;

    public EntrySetView(AbstractMultimap map2) {
        this.map = map2;
    }

    public final void clear() {
        this.map.clear();
    }

    public final boolean contains(Object entry) {
        Collection entries = this.map.asMap.entrySet();
        // a lookup the backing collection rejects counts as absent
        try {
            return entries.contains(entry);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    public final Iterator iterator() {
        return new EntryIterator(this.map);
    }

    /**
     * An entry is removed only when an equal entry is present, so a key paired with a different
     * collection is left alone. The whole key is then unmapped and totalSize drops by its
     * collection's size. For example, a key holding three values lowers it by 3.
     */
    public final boolean remove(Object o) {
        if (!contains(o)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        AbstractMultimap abstractMultimap = this.map;
        Objects.requireNonNull(entry);
        Object key = entry.getKey();
        Map backingMap = abstractMultimap.multimap.map;
        Object removed = null;
        // a key the backing map rejects is treated as not present
        try {
            removed = backingMap.remove(key);
        } catch (ClassCastException | NullPointerException e) {
        }
        Collection remove = (Collection) removed;
        if (remove != null) {
            int size = remove.size();
            // The removed collection is cleared as well as unmapped, so any holder of that
            // collection object sees it empty.
            remove.clear();
            abstractMultimap.multimap.totalSize -= size;
        }
        return true;
    }

    public final boolean removeAll(Collection<?> c) {
        try {
            return super.removeAll((Collection) c);
        } catch (UnsupportedOperationException unused) {
            boolean isChanged = false;
            for (Object next : c) {
                isChanged |= remove(next);
            }
            return isChanged;
        }
    }

    public final boolean retainAll(Collection<?> c) {
        try {
            return super.retainAll((Collection) c);
        } catch (UnsupportedOperationException unused) {
            // Only keys of entries already present are gathered, so retaining on the key set drops
            // every key whose entry is not in c. It returns true if any key went.
            HashSet hashSet = new HashSet(ScopeFactory.capacityFor(c.size()));
            for (Object next : c) {
                if (contains(next) && (next instanceof Map.Entry)) {
                    hashSet.add(((Map.Entry) next).getKey());
                }
            }
            return this.map.keySet().retainAll(hashSet);
        }
    }

    public final int size() {
        return this.map.asMap.size();
    }
}
