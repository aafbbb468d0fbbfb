/*
 * Describes a representation's segments either by an explicit timeline list or by one fixed
 * segment duration, and builds their URIs with two VariantHolder builders. resolve gives the
 * initialization URI from the init builder when there is one, and otherwise the inherited
 * initialization. getSegmentCountForPeriod prefers the timeline length, then an explicit end
 * number, and otherwise derives the count from the period duration. getSegmentUrl finds a
 * segment's start time from the timeline or by multiplication, then fills the media builder with
 * number, format id, time and format name.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public final class SegmentTimelineRepresentation extends ad4 {
    public final VariantHolder initUrlBuilder;
    public final VariantHolder mediaUrlBuilder;
    public final long segmentCount;

    public SegmentTimelineRepresentation(ou3 rangedUri, long periodStartMs, long durationMs, long timescale, long segmentCount, long presentationTimeOffset, ArrayList timeline, long startNumber, VariantHolder initUrlBuilder, VariantHolder mediaUrlBuilder, long availabilityTimeOffsetUs, long periodOffset) {
        super(rangedUri, periodStartMs, durationMs, timescale, presentationTimeOffset, timeline, startNumber, availabilityTimeOffsetUs, periodOffset);
        this.initUrlBuilder = initUrlBuilder;
        this.mediaUrlBuilder = mediaUrlBuilder;
        this.segmentCount = segmentCount;
    }

    @Override
    public final ou3 resolve(FormatTrack download) {
        ou3 cacheAsset;
        VariantHolder initUrlBuilder = this.initUrlBuilder;
        if (initUrlBuilder != null) {
            androidx.media3.common.b format = download.format;
            int id = format.K;
            String formatName = format.D;
            // The initialization entry is built with segment number 0 and time 0.
            cacheAsset = new ou3(0L, -1L, initUrlBuilder.formatCues(0L, id, 0L, formatName));
        } else {
            cacheAsset = this.initialization;
        }
        return cacheAsset;
    }

    @Override
    public final long getSegmentCountForPeriod(long periodDurationUs) {
        List timeline = this.timeline;
        if (timeline != null) {
            return (long) timeline.size();
        }
        long segmentCount = this.segmentCount;
        if (segmentCount != -1L) {
            // Treats the field as an inclusive end number: startNumber 1 and segmentCount 10 give
            // 10 segments.
            return segmentCount - this.startNumber + 1;
        }
        if (periodDurationUs == -9223372036854775807L) {
            // This sentinel period duration gives -1, meaning the count can't be derived.
            return -1L;
        }
        // Computes the ceiling of (periodDurationUs × timescale) / (duration × 1,000,000) in
        // BigInteger so the products can't overflow a long; e.g. 10,000,000 µs, timescale 1000 and
        // duration 4000 give ceil(2.5) = 3, counting the partial last segment. A zero duration
        // makes the division throw ArithmeticException.
        BigInteger durationTicks = BigInteger.valueOf(periodDurationUs).multiply(BigInteger.valueOf(this.timescale));
        BigInteger segmentTicks = BigInteger.valueOf(this.duration).multiply(BigInteger.valueOf(1000000L));
        RoundingMode roundingMode = RoundingMode.CEILING;
        int apiLevel = PlatformUtil.apiLevel;
        BigDecimal quotient = new BigDecimal(durationTicks).divide(new BigDecimal(segmentTicks), 0, roundingMode);

        // Scale 0 in the division leaves no fraction, so the exact conversion succeeds.
        return quotient.toBigIntegerExact().longValue();
    }

    @Override
    public final ou3 getSegmentUrl(MediaTrack track, long sequence) {
        long segmentTimeMs;
        List<TimelineEntry> segments = this.timeline;
        long startNumber;

        if (segments != null) {
            // The timeline index is sequence minus startNumber, e.g. startNumber 5 and sequence 7
            // read entry 2; a sequence outside the list throws from List.get.
            TimelineEntry timelineSegment = segments.get((int) (sequence - this.startNumber));
            segmentTimeMs = timelineSegment.startTime;
        } else  {
            startNumber = this.startNumber;
            // Without a timeline, the start time is duration × (sequence − startNumber), e.g.
            // duration 4000, sequence 7 and startNumber 5 give 8000.
            segmentTimeMs = (this.duration * (sequence - startNumber));
        }
        androidx.media3.common.b format = track.format;
        int id = format.K;
        String formatName = format.D;
        return new ou3(0L, -1L, this.mediaUrlBuilder.formatCues(sequence, id, segmentTimeMs, formatName));
    }
}
