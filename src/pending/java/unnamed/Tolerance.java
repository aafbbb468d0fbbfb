/*
 * Window of non-negative distances before and after a position, used to choose between two
 * candidate positions. ZERO is the empty window, for which closestWithin returns the position
 * unchanged.
 */
package unnamed;

public final class Tolerance {
    public static final Tolerance ZERO;
    public final long before;
    public final long after;

    static {
        Tolerance zero = new Tolerance(0L, 0L);
        new Tolerance(Long.MAX_VALUE, Long.MAX_VALUE);
        new Tolerance(Long.MAX_VALUE, 0L);
        new Tolerance(0L, Long.MAX_VALUE);
        ZERO = zero;
    }

    public Tolerance(long before, long after) {
        rk5.k(before >= 0L);
        rk5.k(after >= 0L);
        this.before = before;
        this.after = after;
    }

    public final long closestWithin(long position, long first, long second) {
        long before = this.before;
        long after = this.after;
        if (before == 0L && after == 0L) {
            return position;
        }
        int level = Handlers.level;
        // Example: before 10 at position Long.MIN_VALUE + 5 would wrap around, so the bound
        // becomes Long.MIN_VALUE.
        long lowerBound = position - before;
        // saturate on overflow
        if (((before ^ position) & (position ^ lowerBound)) < 0L) {
            lowerBound = Long.MIN_VALUE;
        }
        long upperBound = position + after;
        if (((position ^ upperBound) & (after ^ upperBound)) < 0L) {
            upperBound = Long.MAX_VALUE;
        }
        // Example: a window of 5 and 5 at position 100 gives [95, 105]; candidates 97 and 104 are
        // both inside and 97 is nearer, so it wins, and ties also go to first.
        boolean firstInRange = lowerBound <= first && first <= upperBound;
        boolean secondInRange = lowerBound <= second && second <= upperBound;
        if (firstInRange) {
            if (!secondInRange || Math.abs(first - position) <= Math.abs(second - position)) {
                return first;
            }
        } else if (!secondInRange) {
            // If neither candidate is inside, the lower bound itself is returned; if only second
            // is inside, second is returned.
            return lowerBound;
        }
        return second;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && this.getClass() == object.getClass()) {
            Tolerance tolerance = (Tolerance)object;
            if (this.before == tolerance.before && this.after == tolerance.after) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is truncated to int before the two are combined.
        return (int)this.before * 31 + (int)this.after;
    }
}
