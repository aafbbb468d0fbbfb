/*
 * Comparator over Comparable values with two shared instances: NATURAL (kind 0) orders ascending
 * through compareTo, and REVERSE (kind 1) orders descending. reverse and toString branch on the
 * same kind, so every kind except 0 behaves as REVERSE.
 */
package unnamed;

import java.io.Serializable;

public final class NaturalOrder extends OrderingBase implements Serializable {

    public final byte kind;

    public NaturalOrder(byte kind) {
        this.kind = kind;
        super(0);
    }

    @Override
    public final OrderingBase reverse() {
        switch (kind) {
            case 0 -> {
                // Returns the shared opposite instance, so reversing twice yields the original
                // object.
                return REVERSE;
            }
            default -> {
                return NATURAL;
            }
        }
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (kind) {
            case 0 -> {
                Comparable sLeft = (Comparable) left;
                Comparable sRight = (Comparable) right;
                sLeft.getClass();
                sRight.getClass();
                return sLeft.compareTo(sRight);
            }
            default -> {
                Comparable sLeft = (Comparable) left;
                Comparable sRight = (Comparable) right;
                sLeft.getClass();
                // Only left is null-checked; the same object on both sides returns 0 without
                // calling compareTo.
                if (sLeft == sRight) {
                    return 0;
                }
                // Arguments swapped: compare(1, 2) gives 2.compareTo(1), a positive value, so 2
                // sorts before 1.
                return sRight.compareTo(sLeft);
            }
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0 -> {
                return "Ordering.natural()";
            }
            default -> {
                return "Ordering.natural().reverse()";
            }
        }
    }

    public static final NaturalOrder NATURAL = new NaturalOrder((byte) 0);
    public static final NaturalOrder REVERSE = new NaturalOrder((byte) 1);
}
