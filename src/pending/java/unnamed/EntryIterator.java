/*
 * Iterates a SortedArrayMap's entries, first the indexed entries list and then the overflow map's
 * entry set. The overflow iterator is created lazily and reused. index tracks the position in the
 * list, and once it passes the list size, further calls draw from the overflow iterator. remove()
 * is allowed only once per next().
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator {
    public final SortedArrayMap map;
    public boolean nextCalled;
    public int index;
    public Iterator overflowIterator;

    public EntryIterator(SortedArrayMap map) {
        this.map = map;
        // Starts at -1 so the first next() moves to index 0.
        index = -1;
    }

    public final Iterator getOverflowIterator() {
        if (overflowIterator == null) {
            overflowIterator = map.overflowEntries.entrySet().iterator();
        }
        return overflowIterator;
    }

    @Override
    public boolean hasNext() {
        // An empty overflow map is checked first, so no overflow iterator is created just to
        // answer hasNext.
        return index + 1 < map.entries.size() || (!map.overflowEntries.isEmpty() && getOverflowIterator().hasNext());
    }

    @Override
    public Object next() {
        nextCalled = true;
        index++;
        return index < map.entries.size()
                ? (Map.Entry) map.entries.get(index)
                : (Map.Entry) getOverflowIterator().next();
    }

    @Override
    public void remove() {
        if (nextCalled) {
            nextCalled = false;
            int i = SortedArrayMap.modCount;
            map.sync();
            if (index < map.entries.size()) {
                // The post-decrement makes the next call to next() land on the entry that shifted
                // into the removed slot; for example, removing at 2 sets index to 1, and next()
                // returns the new element at 2.
                map.removeAt(index--);
            } else {
                getOverflowIterator().remove();
            }
        } else {
            ErrorReporter.error("remove() was called before next()");
        }
    }
}
