/*
 * Orders Comparable objects by their natural order, ascending when order is 0 and descending for
 * any other byte. The two shared instances cover both directions, and reversed switches between
 * them.
 */
package unnamed;

import java.util.Comparator;

public final class NaturalComparator implements Comparator {
    public static final NaturalComparator ASCENDING = new NaturalComparator((byte) 0);
    public static final NaturalComparator DESCENDING = new NaturalComparator((byte) 1);
    public final byte order;

    public NaturalComparator(byte order) {
        this.order = order;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (order) {
            case 0 -> {
                Comparable left = (Comparable) first;
                Comparable right = (Comparable) second;
                // Both getClass calls throw NullPointerException on a null argument before
                // compareTo runs, so a null is rejected whichever side it is on.
                left.getClass();
                right.getClass();
                return left.compareTo(right);
            }
            default -> {
                Comparable left = (Comparable) first;
                Comparable right = (Comparable) second;
                left.getClass();
                right.getClass();
                // Swapping the receiver flips the sign, so comparing 1 with 2 gives a positive
                // result here.
                return right.compareTo(left);
            }
        }
    }

    @Override
    public final Comparator reversed() {
        // Any order other than 0 maps to ASCENDING, so reversing a comparator built with 5 gives
        // the shared ascending one.
        return switch (order) {
            case 0 -> DESCENDING;
            default -> ASCENDING;
        };
    }
}
