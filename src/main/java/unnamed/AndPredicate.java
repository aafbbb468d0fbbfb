/*
 * Combines a list of Guava predicates into one that holds only when every element accepts the
 * input. It tests them in list order and stops at the first rejection. Equality, hashing and the
 * text form all come from the same list.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;
import com.google.common.base.Predicate;

public final class AndPredicate implements Predicate, Serializable {
    private static final long serialVersionUID = 0L;
    public final List predicates;

    public AndPredicate(final List predicates) {
        this.predicates = predicates;
    }

    @Override
    public final boolean apply(final Object o) {
        // The size is read on each pass. An empty list never enters the loop, so apply returns
        // true for any input.
        for (int i = 0; i < this.predicates.size(); i++) {
            if (!((Predicate) this.predicates.get(i)).apply(o)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof AndPredicate && this.predicates.equals(((AndPredicate) o).predicates);
    }

    @Override
    public final int hashCode() {
        // Equal lists give equal hashes, which keeps hashCode consistent with equals.
        return this.predicates.hashCode() + 306654252;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Predicates.and(");
        boolean first = true;
        // The first flag puts commas only between elements. For predicates p and q the result is
        // "Predicates.and(p,q)", with no space after the comma.
        for (final Object next : predicates) {
            if (!first) {
                sb.append(',');
            }
            sb.append(next);
            first = false;
        }
        sb.append(')');
        return sb.toString();
    }
}
