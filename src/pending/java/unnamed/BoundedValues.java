/*
 * Tagged value holding a lower and an upper bound, each required to lie between 0 and 10
 * inclusive.
 */
package unnamed;

public final class BoundedValues extends TaggedFlags {
    public final int lowerBound;
    public final int upperBound;

    public BoundedValues(int type, int lower, int upper) throws ParseFormatException {
        super(type, (byte) 2);
        // Each bound is checked on its own, so a lower bound above the upper, e.g. 7 and 3, is
        // accepted.
        if (lower < 0 || lower > 10 || upper < 0 || upper > 10) {
            throw ParseFormatException.getInstance();
        }
        this.lowerBound = lower;
        this.upperBound = upper;
    }
}
