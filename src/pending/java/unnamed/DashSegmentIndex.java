/*
 * Maps between playback positions and segment numbers for a segmented media representation, using
 * either an explicit timeline of entries or one fixed segment duration. Timeline and duration
 * values are in ticks, and the inherited createdAt serves as the tick rate in every conversion to
 * microseconds. The subclass supplies the segment count, where -1 means the count is unknown, and
 * the segment URLs. getSegmentNumAtTime and getSegmentTimeUs are the two primitives that the other
 * methods combine.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.ArrayList;

public abstract class DashSegmentIndex extends ExpiringValue {

    public final ArrayList timeline;

    public final long startNumber;
    public final long duration;
    public final long presentationTimeOffset;

    public final long timeShiftUs;
    public final long periodDurationUs;

    public DashSegmentIndex(
            SegmentUri initialization,
            long timescale,
            long presentationOffset,
            long startNumber,
            long duration,
            ArrayList timeline,
            long presentationTimeOffset,
            long timeShiftUs,
            long periodDurationUs
    ) {
        super(initialization, timescale, presentationOffset);

        this.startNumber = startNumber;
        this.duration = duration;
        this.timeline = timeline;
        this.presentationTimeOffset = presentationTimeOffset;
        this.timeShiftUs = timeShiftUs;
        this.periodDurationUs = periodDurationUs;
    }

    public final long getSegmentNumAt(long periodUs, long startUs) {
        // A known count, meaning anything but -1, is returned as is. Otherwise the result is the
        // segment number at the shifted position minus the first available number, cast to int.
        long firstVisibleAbsolute = this.getSegmentCountForPeriod(periodUs);
        if (firstVisibleAbsolute != -1L) {
            return firstVisibleAbsolute;
        }

        int segmentNumber = (int) (getSegmentNumAtTime(startUs - this.periodDurationUs + this.presentationTimeOffset, periodUs) - getFirstAvailableSegmentNum(periodUs, startUs));

        return segmentNumber;
    }

    public final long getFirstAvailableSegmentNum(long periodUs, long startUs) {
        long firstVisibleAbsolute = this.getSegmentCountForPeriod(periodUs);
        // With a known count, or a time shift equal to the sentinel, the window starts at
        // startNumber. Otherwise it starts at the segment reached timeShiftUs before the live
        // position, never below startNumber. Example: startNumber 1, 2-second segments, startUs -
        // periodDurationUs of 30 s and a 10 s shift give a position of 20 s and segment 11.
        if (firstVisibleAbsolute != -1L || this.timeShiftUs == -9223372036854775807L) {
            firstVisibleAbsolute = this.startNumber;
        } else {
            long liveStartOffsetUs = startUs - this.periodDurationUs;
            firstVisibleAbsolute = Math.max(this.startNumber, getSegmentNumAtTime(liveStartOffsetUs - this.timeShiftUs, periodUs));
        }

        return firstVisibleAbsolute;
    }

    public final long getSegmentDurationUs(long segmentNumber, long periodUs) {
        long segmentDurationUs;
        long firstSegmentNumber = this.startNumber;
        if (this.timeline != null) {
            // Segment numbers are offsets from startNumber into the timeline; a number outside the
            // list throws IndexOutOfBoundsException.
            TimelineElement timelineElement = (TimelineElement) this.timeline.get((int) (segmentNumber - firstSegmentNumber));

            segmentDurationUs = (timelineElement.duration * 1000000L) / this.createdAt;

        } else {
            long segmentCount = getSegmentCountForPeriod(periodUs);

            // Only the last segment of a known count is cut to end at the period. With 5
            // two-second segments from number 1 and a 9 s period, segment 5 starts at 8 s and
            // lasts 1 s.
            if (segmentCount != -1L && segmentNumber == (firstSegmentNumber + segmentCount) - 1) {
                segmentDurationUs = periodUs - getSegmentTimeUs(segmentNumber);
            } else {
                segmentDurationUs = (this.duration * 1000000L) / this.createdAt;
            }
        }

        return segmentDurationUs;
    }

    public abstract long getSegmentCountForPeriod(long j);

    public final long getSegmentNumAtTime(long positionUs, long periodDurationUs) {
        long segmentCount = getSegmentCountForPeriod(periodDurationUs);
        long firstSegmentNum = this.startNumber;
        // A count of 0 returns startNumber without searching.
        if (segmentCount != 0) {
            if (this.timeline != null) {
                long lowSegmentNum = firstSegmentNum;
                long highSegmentNum = (firstSegmentNum + segmentCount) - 1;
                // Binary search for the number of the segment.
                while (lowSegmentNum <= highSegmentNum) {
                    long midSegmentNum = lowSegmentNum + ((highSegmentNum - lowSegmentNum) / 2);
                    long midTimeUs = getSegmentTimeUs(midSegmentNum);
                    if (midTimeUs < positionUs) {
                        lowSegmentNum = midSegmentNum + 1;
                    } else if (midTimeUs <= positionUs) {
                        return midSegmentNum;
                    } else {
                        highSegmentNum = midSegmentNum - 1;
                    }
                }
                // When the search ends without an exact match, a position before the first segment
                // yields startNumber; otherwise highSegmentNum, the last segment that starts
                // before the position.
                return lowSegmentNum == firstSegmentNum ? lowSegmentNum : highSegmentNum;
            }
            // Fixed-duration segments: derive the number directly, capped at the last segment.
            long segmentNum = ((positionUs / ((this.duration * 1000000L) / this.createdAt)) + firstSegmentNum);
            // A negative position gives a number below startNumber and falls through to
            // startNumber; with an unknown count there is no upper cap.
            if (segmentNum >= firstSegmentNum) {
                if (segmentCount == -1L) {
                    return segmentNum;
                }
                return Math.min(segmentNum, firstSegmentNum + segmentCount - 1);
            }
        }
        return firstSegmentNum;
    }

    public abstract SegmentUri getSegmentUrl(SegmentRepresentation representation, long segmentNumber);

    public boolean hasExplicitSegments() {
        return this.timeline != null;
    }

    public final long getSegmentTimeUs(long segmentNumber) {
        long segmentTimeUs;
        ArrayList timeline = this.timeline;
        long index = segmentNumber - this.startNumber;
        if (timeline != null) {
            // Timeline start times have the inherited expiresAt offset removed; fixed-duration
            // segments start at index times duration.
            segmentTimeUs = ((TimelineElement) timeline.get((int) index)).startTime - this.expiresAt;
        } else {
            segmentTimeUs = index * this.duration;
        }

        int i = Handlers.sdkInt;
        // The tick value is passed to Handlers.scale with 1000000 and createdAt, rounding toward
        // the floor.
        return Handlers.scale(segmentTimeUs, 1000000L, this.createdAt, RoundingMode.FLOOR);
    }
}
