/*
 * Indexes segments through an explicit list of segment URIs. The count is the list size whatever
 * the period duration, and a segment number maps to a list index by subtracting the start number.
 */
package unnamed;

import java.util.ArrayList;

public final class ListSegmentBase extends SegmentListBase {
    public final ArrayList segments;

    public ListSegmentBase(SegmentUri initialization, long presentationTimeOffset, long timescale, long startNumber, long duration, ArrayList timeline, long availabilityTimeOffset, ArrayList segments, long timeShiftBufferDepth, long periodStart) {
        super(initialization, presentationTimeOffset, timescale, startNumber, duration, timeline, availabilityTimeOffset, timeShiftBufferDepth, periodStart);
        this.segments = segments;
    }

    @Override
    public final long getSegmentCount(long periodDuration) {
        return (long) this.segments.size();
    }

    @Override
    public final SegmentUri getSegmentUrl(SegmentRepresentation representation, long segmentNumber) {
        // With startNumber 5, segment 7 reads index 2; numbers below startNumber or past the end
        // of the list throw IndexOutOfBoundsException.
        return (SegmentUri) this.segments.get((int) (segmentNumber - this.startNumber));
    }

    @Override
    public final boolean isExplicit() {
        return true;
    }
}
