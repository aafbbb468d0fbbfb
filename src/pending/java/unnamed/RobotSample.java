/*
 * Immutable value holding three longs of counts and durations, two int extras, two Timeline
 * fields, two DrmInitData2 fields and a timestamp. Equality and hashing use all ten fields.
 */
package unnamed;

import java.util.Arrays;

/**
 * Value holder for a robot sample; equals/hashCode cover all ten fields.
 */
public final class RobotSample {
    public final long channelCount;
    public final Timeline format;
    public final int extraFormat;
    public final DrmInitData2 drmInit;
    public final long durationUs;
    public final Timeline downstreamFormat;
    public final int extraChannelCount;
    public final DrmInitData2 downstreamDrmInit;
    public final long extraDurationUs;
    public final long timestamp;

    /**
     * Stores every argument as given; the four object fields may be null.
     */
    public RobotSample(long channelCount, Timeline format, int extraFormat, DrmInitData2 drmInit, long durationUs, Timeline downstreamFormat, int extraChannelCount, DrmInitData2 downstreamDrmInit, long extraDurationUs, long timestamp) {
        this.channelCount = channelCount;
        this.format = format;
        this.extraFormat = extraFormat;
        this.drmInit = drmInit;
        this.durationUs = durationUs;
        this.downstreamFormat = downstreamFormat;
        this.extraChannelCount = extraChannelCount;
        this.downstreamDrmInit = downstreamDrmInit;
        this.extraDurationUs = extraDurationUs;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses an exact class match, not instanceof.
        if (obj == null || RobotSample.class != obj.getClass()) {
            return false;
        }
        RobotSample robotSample = (RobotSample) obj;
        // Compares the six primitive fields first, so the cheaper checks run before the four
        // object comparisons.
        return this.channelCount == robotSample.channelCount
                && this.extraFormat == robotSample.extraFormat
                && this.durationUs == robotSample.durationUs
                && this.extraChannelCount == robotSample.extraChannelCount
                && this.extraDurationUs == robotSample.extraDurationUs
                && this.timestamp == robotSample.timestamp
                && TypeVariables.areEqual(this.format, robotSample.format)
                && TypeVariables.areEqual(this.drmInit, robotSample.drmInit)
                && TypeVariables.areEqual(this.downstreamFormat, robotSample.downstreamFormat)
                && TypeVariables.areEqual(this.downstreamDrmInit, robotSample.downstreamDrmInit);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode boxes the same ten fields in declaration order, and a null object field
        // contributes 0.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.channelCount), this.format, Integer.valueOf(this.extraFormat), this.drmInit, Long.valueOf(this.durationUs), this.downstreamFormat, Integer.valueOf(this.extraChannelCount), this.downstreamDrmInit, Long.valueOf(this.extraDurationUs), Long.valueOf(this.timestamp)});
    }
}
