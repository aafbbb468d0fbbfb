/*
 * Keeps a list of entities in an ItemStore, and every access goes through one lock object.
 * Subclasses define matches, which decides which stored item an incoming entity replaces.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ReplaceableList<T extends Entity> {

    private final Object LOCK = new Object();
    private ItemStore<T> mItems = new ItemStore<>();

    public abstract boolean matches(Entity first, Entity second);

    public final ArrayList copyItems() {
        ArrayList items;
        synchronized (this.LOCK) {
            // The copy is made under the lock, so callers can iterate it while the list changes.
            items = new ArrayList<>(this.mItems.results);
        }
        items.isEmpty();
        items.isEmpty();
        return items;
    }

    public final void clearItems() {
        synchronized (this.LOCK) {
            this.mItems.results.clear();
            ItemStore<T> store = this.mItems;
            store.previous = null;
            store.next = null;
            // Besides emptying the results, clearing resets the links to null and count to -1.
            store.count = -1;
        }
    }

    /**
     * The entity always ends up last, e.g. [a, b, c] with b2 matching b becomes [a, c, b2]; only
     * the first match is removed.
     */
    public final void addOrReplace(Entity entity) {
        synchronized (this.LOCK) {
            Iterator<T> iterator = this.mItems.results.iterator();

            // Drop the first stored item that matches the new one
            while (iterator.hasNext()) {
                if (this.matches(iterator.next(), entity)) {
                    iterator.remove();
                    break;
                }
            }
            ((List) this.mItems.results).add(entity);
            List<T> results = this.mItems.results;
        }
    }
}
