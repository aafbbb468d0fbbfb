/*
 * Abstract immutable record of one timed media item: a key, a codec segment, several microsecond
 * timestamps, a track type, DRM data, language, label and a sync flag. It orders itself against
 * plain long values by comparing them with timeUs.
 */
package unnamed;

import androidx.media3.common.DrmInitData;

public abstract class TimedSample implements Comparable {
    public final String key;

    public final PlainSegment codec;

    public final long startUs;

    public final int trackType;

    public final long timeUs;

    public final DrmInitData drmInitData;

    public final String language;

    public final String label;

    public final long startTimeUs;

    public final long endTimeUs;

    public final boolean isSync;

    public TimedSample(
            String key,
            PlainSegment codec,
            long startUs,
            int trackType,
            long timeUs,
            DrmInitData drmInitData,
            String language,
            String label,
            long startTimeUs,
            long endTimeUs,
            boolean isSync) {
        this.key = key;
        this.codec = codec;
        this.startUs = startUs;
        this.trackType = trackType;
        this.timeUs = timeUs;
        this.drmInitData = drmInitData;
        this.language = language;
        this.label = label;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.isSync = isSync;
    }

    @Override
    public final int compareTo(Object other) {
        // The argument is unboxed as a Long, so the comparison is against a microsecond value
        // rather than another sample; any other type throws ClassCastException. For example,
        // timeUs 5000 against 3000 returns 1.
        long otherDownloadEndTimeUs = (Long) other;
        if (timeUs > otherDownloadEndTimeUs) {
            return 1;
        } else if (timeUs < otherDownloadEndTimeUs) {
            return -1;
        } else {
            return 0;
        }
    }
}
