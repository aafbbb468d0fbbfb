/*
 * Wraps a ReversibleComparator and inverts its order by swapping the arguments of every compare
 * call. Reversing again returns the wrapped instance rather than a new wrapper. Equality, hashing
 * and toString are all derived from the wrapped comparator.
 */
package unnamed;

import java.io.Serializable;

/**
 * Comparator with the reverse ordering of the wrapped one.
 */
public final class ReverseComparator extends ReversibleComparator implements Serializable {

    public final ReversibleComparator forward;

    public ReverseComparator(ReversibleComparator forward) {
        super(0);
        this.forward = forward;
    }

    @Override
    public final ReversibleComparator reverse() {
        return forward;
    }

    @Override
    public final int compare(Object a, Object b) {
        // The arguments are swapped, so if forward ranks a before b, this comparator ranks b
        // before a.
        return forward.compare(b, a);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ReverseComparator) {
            ReverseComparator that = (ReverseComparator) object;
            return this.forward.equals(that.forward);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is derived only from the wrapped comparator, so two wrappers that are equal by
        // wrapped comparator also share a hash.
        return -forward.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(forward);
        // Adding 10 to the capacity fits the ten-character ".reverse()" suffix exactly.
        return new StringBuilder(valueOf.length() + 10).append(valueOf).append(".reverse()").toString();
    }

    private static final long serialVersionUID = 0;
}
