/*
 * Abstract comparator base whose reverse() wraps this comparator in a ReverseComparator;
 * subclasses supply compare.
 */
package unnamed;

import java.util.Comparator;

public abstract class ReversibleComparator implements Comparator {
    public ReversibleComparator() {
    }

    public ReversibleComparator reverse() {
        return new ReverseComparator(this);
    }

    public ReversibleComparator(int i) {
    }
}
