/*
 * Maps playback times to evenly sized segments laid out back to back from a start offset. The
 * constructor derives the segment total from the byte span and the total duration from that total.
 * getChunk turns a time into a clamped segment index and returns that segment's start time and
 * offset, paired with the next segment when the time falls inside a segment.
 */
package unnamed;

import java.math.RoundingMode;

public final class FixedSizeSegmentIndex implements ChunkSource {
    public final SegmentBase chunkIndex;
    public final long durationUs;
    public final long firstSegmentOffset;
    public final long segmentDurationUnits;
    public final int segmentCount;

    public FixedSizeSegmentIndex(SegmentBase segmentBase, int segmentCount, long firstSegmentOffset, long endOffset) {
        this.chunkIndex = segmentBase;
        this.segmentCount = segmentCount;
        this.firstSegmentOffset = firstSegmentOffset;
        // Integer division drops a trailing partial segment: a span from 1000 to 5500 with
        // segmentDuration 1000 gives 4.
        this.segmentDurationUnits = (endOffset - firstSegmentOffset) / segmentBase.segmentDuration;
        this.durationUs = getSegmentTimeUs(this.segmentDurationUnits);
    }

    public final long getSegmentTimeUs(long index) {
        // The index times segmentCount is the position in timescale units, passed to
        // scaleLargeValue with 1000000 and the timescale under FLOOR rounding.
        long scaled = index * this.segmentCount;
        long timescale = this.chunkIndex.timescale;
        int sdkInt = Handlers.SDK_INT;
        return Handlers.scaleLargeValue(scaled, 1000000L, timescale, RoundingMode.FLOOR);
    }

    @Override // unnamed.ChunkSource
    public final TypePair getChunk(long timeUs) {
        SegmentBase segmentBase = this.chunkIndex;
        // Multiplying before dividing keeps precision, e.g. timescale 1000, segmentCount 2000 and
        // timeUs 3000000 give 3000000000 / 2000000000 = 1.
        long targetIndex = segmentBase.timescale * timeUs / (this.segmentCount * 1000000L);
        long lastIndex = this.segmentDurationUnits - 1L;
        long constrainValue = Handlers.constrainValue(targetIndex, 0L, lastIndex);
        int segmentDuration = segmentBase.segmentDuration;
        long firstOffset = this.firstSegmentOffset;
        long segmentTimeUs = getSegmentTimeUs(constrainValue);
        TimePoint timePoint = new TimePoint(segmentTimeUs, (segmentDuration * constrainValue) + firstOffset);
        if (segmentTimeUs < timeUs && constrainValue != lastIndex) {
            long nextIndex = constrainValue + 1L;
            long segmentTimeUs2 = getSegmentTimeUs(nextIndex);
            TimePoint nextPoint = new TimePoint(segmentTimeUs2, (segmentDuration * nextIndex) + firstOffset);
            return new TypePair(timePoint, nextPoint);
        }
        return new TypePair(timePoint, timePoint);
    }

    @Override // unnamed.ChunkSource
    public final long getSize() {
        return this.durationUs;
    }

    @Override // unnamed.ChunkSource
    public final boolean hasMore() {
        return true;
    }
}
