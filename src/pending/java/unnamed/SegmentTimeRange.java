/*
 * Steps through a list of timed samples by index. Each sample's start is baseOffset plus timeUs,
 * and its end adds startUs to that.
 */
package unnamed;

import java.util.List;

public final class SegmentTimeRange extends LongRangeIterator {

    public final long baseOffset;

    public final List segments;

    @Override
    public final long getStartTime() {
        // The bounds check runs before the index is used.
        checkInBounds();
        TimedSample mediaChunk = (TimedSample) this.segments.get((int) current);
        return this.baseOffset + mediaChunk.timeUs;
    }

    @Override
    public final long getEndTime() {
        checkInBounds();
        TimedSample mediaChunk = (TimedSample) this.segments.get((int) this.current);
        // For example, baseOffset 1000, timeUs 500 and startUs 200 give start 1500 and end 1700.
        return this.baseOffset + mediaChunk.timeUs + mediaChunk.startUs;
    }

    public SegmentTimeRange(long j, List list) {
        // The index range is 0 to size-1 inclusive, so an empty list gives the range 0 to -1.
        super(0L, list.size() - 1);
        this.baseOffset = j;
        this.segments = list;
    }

}
