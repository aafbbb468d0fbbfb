package unnamed;

import androidx.media3.common.DrmInitData;

import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;

/**
 * Immutable media playlist. The segment, part and variable collections are frozen copies made at
 * construction.
 */
public final class MediaPlaylist extends BasePlaylist {
    public final boolean hasEndList;
    public final boolean hasEndTag;
    public final boolean hasPartInfo;
    public final boolean hasPreciseStart;
    public final boolean hasProgramDateTime;
    public final byte playlistType;
    public final FrozenList segments;
    public final ServerControl serverControl;
    public final DrmInitData drmInitData;
    public final int discontinuitySequence;
    public final int version;
    public final FrozenList trailingParts;
    public final FrozenMap variables;
    public final long durationUs;
    public final long partHoldBackUs;
    public final long partTargetDurationUs;
    public final long startOffsetUs;
    public final long startTimeUs;
    public final long targetDurationUs;

    public MediaPlaylist(int playlistType, String baseUri, List tags, long startOffsetUs, boolean hasProgramDateTime, long startTimeUs, boolean hasEndTag, int version, long partTargetDurationUs, int discontinuitySequence, long targetDurationUs, long partHoldBackUs, boolean hasInitializationSegment, boolean hasPartInfo, boolean hasEndList, DrmInitData drmInitData, List segments, List trailingParts, ServerControl serverControl, Map variables) {
        super(baseUri, hasInitializationSegment, tags);
        long startOffsetUs2;
        this.playlistType = (byte) playlistType;
        this.startTimeUs = startTimeUs;
        this.hasProgramDateTime = hasProgramDateTime;
        this.hasEndTag = hasEndTag;
        this.version = version;
        this.partTargetDurationUs = partTargetDurationUs;
        this.discontinuitySequence = discontinuitySequence;
        this.targetDurationUs = targetDurationUs;
        this.partHoldBackUs = partHoldBackUs;
        this.hasPartInfo = hasPartInfo;
        this.hasEndList = hasEndList;
        this.drmInitData = drmInitData;
        this.segments = FrozenList.copyOf(segments);
        this.trailingParts = FrozenList.copyOf(trailingParts);
        this.variables = FrozenMap.copyOf(variables);
        // Duration is where the last trailing part ends, otherwise where the last segment ends,
        // otherwise 0. A last segment starting at 10,000,000 us and lasting 6,000,000 us gives
        // 16,000,000.
        if (!trailingParts.isEmpty()) {
            MediaSegmentBase lastPart = (MediaPart) CollectionsKt.last(trailingParts);
            startOffsetUs2 = lastPart.relativeStartTimeUs + lastPart.durationUs;
            this.durationUs = startOffsetUs2;
        } else if (!segments.isEmpty()) {
            MediaSegmentBase lastSegment = (MediaSegment) CollectionsKt.last(segments);
            startOffsetUs2 = lastSegment.relativeStartTimeUs + lastSegment.durationUs;
            this.durationUs = startOffsetUs2;
        } else {
            startOffsetUs2 = 0;
            this.durationUs = 0;
        }
        // Long.MIN_VALUE + 1 passes through unchanged and unclamped. A negative offset counts back
        // from the end and is floored at 0. With a duration of 16 s, -4 s gives 12 s and -20 s
        // gives 0. A positive offset is capped at the duration, so 20 s gives 16 s.
        if (startOffsetUs != -9223372036854775807L) {
            if (startOffsetUs < 0) {
                startOffsetUs2 = Math.max(0L, startOffsetUs2 + startOffsetUs);
            } else {
                startOffsetUs2 = Math.min(startOffsetUs2, startOffsetUs);
            }
        } else {
            startOffsetUs2 = -9223372036854775807L;
        }
        this.startOffsetUs = startOffsetUs2;
        // Uses the raw argument, so the Long.MIN_VALUE + 1 value and any negative offset leave
        // this false.
        this.hasPreciseStart = startOffsetUs >= 0;
        this.serverControl = serverControl;
    }

    @Override
    public final Object copyWith(List tags) {
        return this;
    }
}
