/*
 * Immutable holder of a min and max index, a limit and a sticky flag, all set once by the
 * constructor.
 */
package unnamed;

public final class RangeSpec {

    public final int minIndex;
    public final int maxIndex;
    public final boolean sticky;
    public final int limit;

    public RangeSpec(int minIndex, int maxIndex, int limit, boolean sticky) {
        this.minIndex = minIndex;
        this.maxIndex = maxIndex;
        this.sticky = sticky;
        this.limit = limit;
    }
}
