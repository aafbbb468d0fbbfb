/*
 * Adapts a plain Comparator into a Guava Ordering by passing compare through to it, and bases
 * equals, hashCode and toString on the wrapped comparator, so two wrappers of equal comparators
 * are equal.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;
import com.google.common.collect.Ordering;

public final class ComparatorOrdering extends Ordering implements Serializable {
    public final Comparator comparator;

    public ComparatorOrdering(Comparator comparator) {
        super();
        // A null comparator is rejected here with NullPointerException.
        comparator.getClass();
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object first, Object second) {
        return comparator.compare(first, second);
    }

    /**
     * Only the wrapped comparators are compared; hashCode uses the same field, which keeps equal
     * wrappers' hashes equal.
     */
    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ComparatorOrdering) {
            ComparatorOrdering that = (ComparatorOrdering) object;
            return comparator.equals(that.comparator);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return comparator.hashCode();
    }

    @Override
    public final String toString() {
        return comparator.toString();
    }
}
