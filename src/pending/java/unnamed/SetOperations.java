/*
 * Static helpers that build new sets from a given set by removing one element, removing a group,
 * or adding one; most results are LinkedHashSets in the source's iteration order, and the input
 * set is never modified.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class SetOperations
extends Preconditions {
    // Copies the set, leaving out only the first element equal to the given one.
    public static LinkedHashSet withoutFirst(Set set, Object element) {
        set.getClass();
        LinkedHashSet linkedHashSet = new LinkedHashSet(CollectionSizing.capacity(set.size()));
        Iterator iterator = set.iterator();
        boolean passed = false;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            boolean keep = true;
            // Example: {a, b, c} without b gives {a, c}; an element not in the set yields a plain
            // copy.
            if (!passed && Intrinsics.areEqual(item, element)) {
                passed = true;
                keep = false;
            }
            if (keep) {
                linkedHashSet.add(item);
            }
        }
        return linkedHashSet;
    }

    public static Set minus(Set set, Iterable iterable) {
        // Non-collection iterables are copied to a list first so that emptiness can be tested.
        Collection collection = iterable instanceof Collection ? (Collection)iterable : CollectionsKt.toList(iterable);
        if (collection.isEmpty()) {
            return CollectionsKt.toSet(set);
        }
        // A Set argument is used for per-element contains checks while the source is filtered;
        // other collections go through removeAll.
        if (collection instanceof Set) {
            LinkedHashSet linkedHashIterable = new LinkedHashSet();
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                if (((Set)collection).contains(element)) continue;
                linkedHashIterable.add(element);
            }
            return linkedHashIterable;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet(set);
        // Example: {1, 2, 3} minus the list [2, 2, 4] leaves {1, 3} in source order.
        linkedHashSet.removeAll(collection);
        return linkedHashSet;
    }

    public static LinkedHashSet plusElement(Set set, Object element) {
        set.getClass();
        LinkedHashSet linkedHashSet = new LinkedHashSet(CollectionSizing.capacity(set.size() + 1));
        linkedHashSet.addAll(set);
        // Adding an element that is already present changes nothing: {a, b} plus a stays {a, b},
        // with the order kept.
        linkedHashSet.add(element);
        return linkedHashSet;
    }
}
