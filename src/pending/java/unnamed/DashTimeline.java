/*
 * Presents a manifest as a timeline with one window over all of its periods. Period uids are
 * Integers offset by firstPeriodIndex, so getUidOfPeriod and getIndexOfPeriodUid invert each
 * other. getPeriod places each period relative to the start of period 0, shifted by
 * positionInFirstPeriodUs. getWindow fills the single window and, for a dynamic manifest with a
 * set minUpdatePeriodMs and the sentinel durationMs, moves the default start position by the
 * projection and snaps it to a segment time.
 */
package unnamed;

import java.util.List;

public final class DashTimeline extends Timeline {
    public final Callbacks manifest;
    public final MediaItemSpec mediaItem;
    public final long presentationStartTimeMs;
    public final long windowStartTimeMs;
    public final long elapsedRealtimeEpochOffsetMs;
    public final int firstPeriodIndex;
    public final long positionInFirstPeriodUs;
    public final long defaultPositionUs;
    public final LiveConfig liveConfiguration;
    public final long durationUs;

    public DashTimeline(long presentationStartTimeMs, long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, int firstPeriodIndex, long positionInFirstPeriodUs, long durationUs, long defaultPositionUs, Callbacks manifest, MediaItemSpec mediaItem, LiveConfig liveConfiguration) {
        // The manifest must be dynamic exactly when a live configuration is given, and either
        // mismatch fails the check.
        Assertions.checkArgument(manifest.dynamic == (liveConfiguration != null));
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
        this.firstPeriodIndex = firstPeriodIndex;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        this.durationUs = durationUs;
        this.defaultPositionUs = defaultPositionUs;
        this.manifest = manifest;
        this.mediaItem = mediaItem;
        this.liveConfiguration = liveConfiguration;
    }

    @Override
    public final int getIndexOfPeriodUid(Object uid) {
        if (!(uid instanceof Integer)) {
            return -1;
        }
        // Uids start at firstPeriodIndex: with firstPeriodIndex 5 and uid 7 the index is 2, which
        // is valid only if there are at least 3 periods; otherwise the result is -1.
        int intValue = ((Integer) uid).intValue() - this.firstPeriodIndex;
        if (intValue >= 0 && intValue < getPeriodCount()) {
            return intValue;
        }
        return -1;
    }

    @Override
    public final Period2 getPeriod(int periodIndex, Period2 period, boolean setIds) {
        Assertions.checkIndex(periodIndex, getPeriodCount());
        // The id and uid are filled only when setIds is true, while the duration and position are
        // always set.
        Object id = setIds ? this.manifest.getPeriod(periodIndex).id : null;
        Integer uid = setIds ? Integer.valueOf(this.firstPeriodIndex + periodIndex) : null;
        long periodDurationUs = this.manifest.getPeriodDurationUs(periodIndex);
        // Takes this period's start offset from period 0's start, minus the part of the first
        // period that lies before the window, so period 0 gets -positionInFirstPeriodUs.
        long positionInWindowUs = AndroidUtil.msToUs(this.manifest.getPeriod(periodIndex).startMs - this.manifest.getPeriod(0).startMs) - this.positionInFirstPeriodUs;
        period.getClass();
        period.set(id, uid, 0, periodDurationUs, positionInWindowUs, AdPlaybackInfo.NONE, false);
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return this.manifest.periods.size();
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        Assertions.checkIndex(periodIndex, getPeriodCount());
        return Integer.valueOf(this.firstPeriodIndex + periodIndex);
    }

    @Override
    public final Window2 getWindow(int windowIndex, Window2 window, long defaultPositionProjectionUs) {
        // Only window index 0 exists.
        Assertions.checkIndex(windowIndex, 1);
        Callbacks callbacks = this.manifest;
        long windowDefaultStartPositionUs = this.defaultPositionUs;
        // Only a moving live window gets its default start position adjusted
        adjust:
        if (callbacks.dynamic && callbacks.minUpdatePeriodMs != -9223372036854775807L && callbacks.durationMs == -9223372036854775807L) {
            // A positive projection moves the default position forward; if that passes durationUs,
            // the position becomes the sentinel and the segment snapping below is skipped.
            if (defaultPositionProjectionUs > 0) {
                windowDefaultStartPositionUs += defaultPositionProjectionUs;
                if (windowDefaultStartPositionUs > this.durationUs) {
                    windowDefaultStartPositionUs = -9223372036854775807L;
                    break adjust;
                }
            }
            // Walks from period 0, subtracting each period's duration while the position is at or
            // past it, but never beyond the last period: with positionInFirstPeriodUs 1,000,000, a
            // default of 9,000,000 and a period 0 of 6,000,000, it lands at 4,000,000 in period 1.
            long positionInPeriodUs = this.positionInFirstPeriodUs + windowDefaultStartPositionUs;
            long periodDurationUs = callbacks.getPeriodDurationUs(0);
            int periodIndex = 0;
            while (periodIndex < callbacks.periods.size() - 1 && positionInPeriodUs >= periodDurationUs) {
                positionInPeriodUs -= periodDurationUs;
                periodIndex++;
                periodDurationUs = callbacks.getPeriodDurationUs(periodIndex);
            }
            ManifestPeriod manifestPeriod = callbacks.getPeriod(periodIndex);
            List list = manifestPeriod.adaptationSets;
            int size = list.size();
            // Finds the first adaptation set whose type is 2, or -1 if there is none, in which
            // case no snapping happens.
            int videoIndex = 0;
            while (true) {
                if (videoIndex >= size) {
                    videoIndex = -1;
                    break;
                }
                if (((AdaptationSet) list.get(videoIndex)).type == 2) {
                    break;
                }
                videoIndex++;
            }
            if (videoIndex != -1) {
                SegmentIndex segmentIndex = ((Representation) ((AdaptationSet) manifestPeriod.adaptationSets.get(videoIndex)).representations.get(0)).getIndex();
                // Snapping needs a segment index on that set's first representation, with a
                // nonzero segment count for the period's duration.
                if (segmentIndex != null && segmentIndex.getSegmentCount(periodDurationUs) != 0L) {
                    // Replaces the position within the period with the time of the segment that
                    // getSegmentNum picks: with the numbers above and a segment time of 3,000,000,
                    // the default becomes 3,000,000 + 9,000,000 - 4,000,000 = 8,000,000.
                    windowDefaultStartPositionUs = segmentIndex.getTimeUs(segmentIndex.getSegmentNum(positionInPeriodUs, periodDurationUs)) + windowDefaultStartPositionUs - positionInPeriodUs;
                }
            }
        }
        Object tag = Window2.SINGLE_WINDOW_UID;
        // Repeats the condition that gates the adjustment above and passes it on as the window's
        // live flag.
        boolean isLive = callbacks.dynamic && callbacks.minUpdatePeriodMs != -9223372036854775807L && callbacks.durationMs == -9223372036854775807L;
        int lastPeriodIndex = getPeriodCount() - 1;
        long positionInFirstPeriodUs = this.positionInFirstPeriodUs;
        // The window spans periods 0 through lastPeriodIndex and uses the default position,
        // adjusted or not.
        window.set(tag, this.mediaItem, callbacks, this.presentationStartTimeMs, this.windowStartTimeMs, this.elapsedRealtimeEpochOffsetMs, true, isLive, this.liveConfiguration, windowDefaultStartPositionUs, this.durationUs, 0, lastPeriodIndex, positionInFirstPeriodUs);
        return window;
    }
}
