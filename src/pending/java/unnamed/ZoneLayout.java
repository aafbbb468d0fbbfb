/*
 * Describes a zone by index and offsets array, building two segments from the start and end
 * offsets, each carrying the padding as a float.
 */
package unnamed;

public final class ZoneLayout {
    public final int index;
    public final int[] offsets;
    public final Feature2[] segments;

    public ZoneLayout(int index, int startOffset, int endOffset, int padding, int[] offsets) {
        this.index = index;
        this.offsets = offsets;
        float paddingValue = padding;
        this.segments = new Feature2[]{new Feature2(startOffset, paddingValue), new Feature2(endOffset, paddingValue)};
    }

    @Override
    public final boolean equals(Object o) {
        // Equality and hash use only index; null fails the instanceof test and returns false.
        if (!(o instanceof ZoneLayout)) {
            return false;
        }
        ZoneLayout other = (ZoneLayout) o;
        return this.index == other.index;
    }

    @Override
    public final int hashCode() {
        return this.index;
    }
}
