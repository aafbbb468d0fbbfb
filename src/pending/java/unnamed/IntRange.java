/*
 * Closed Int range whose bounds come from IntProgression. A range is empty when first is greater
 * than last, and all empty ranges are equal and hash to -1, whatever their bounds.
 */
package unnamed;

/**
 * A range of values of type `Int`.
 */
public final class IntRange extends IntProgression {
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override
    public final boolean equals(Object other) {
        // Step is not compared, and 5..3 equals EMPTY (1..0) because both are empty; non-empty
        // ranges match on first and last alone.
        return other instanceof IntRange && (isEmpty() && ((IntRange) other).isEmpty() ||
                first == ((IntRange) other).first && last == ((IntRange) other).last);
    }

    @Override
    public final int hashCode() {
        return isEmpty() ? -1 : (31 * first + last);
    }

    @Override
    public final boolean isEmpty() {
        return first > last;
    }

    @Override
    public final String toString() {
        return first + ".." + last;
    }
}
