/*
 * Timeline with exactly one window and one period, built from fixed durations and positions.
 * getPeriod and getWindow check that the index is 0, then fill the object the caller passes in and
 * return it. For a dynamic window that is not a placeholder, getWindow moves the default position
 * by the requested projection. It falls back to the unset value when the result passes the
 * window's end or the duration is unset.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public final class WindowedTimeline extends TimelineBase {

    /**
     * Shared uid reported for the only period when getPeriod is asked to set ids.
     */
    public static final Object PERIOD_UID = new Object();

    public final long windowStartTimeMs;

    /**
     * The constructor always stores -9223372036854775807 here; getWindow uses the same value to
     * mark an unknown duration or position.
     */
    public final long elapsedRealtimeEpochOffsetMs;

    public final long presentationStartTimeMs;

    public final long defaultPositionUs;

    public final long positionInFirstPeriodUs;

    public final boolean isSeekable;

    public final boolean isDynamic;

    public final Object manifest;

    public final boolean isPlaceholder;

    public final long periodDurationUs;

    public final MediaItemSpec mediaItem;

    public final long windowDurationUs;

    public final LiveConfig liveConfiguration;

    static {
        SavedStateHolder builder = new SavedStateHolder();

        builder.entries = HeaderMap.EMPTY;
        ValueList subtitles = ValueListSupport.EMPTY;
        ValueMap emptyMap = ValueMap.EMPTY;

        builder.items = emptyMap;

        List emptyList = Collections.EMPTY_LIST;

        RequestInfo emptyMetadata = RequestInfo.EMPTY;

        Uri adTagUri = Uri.EMPTY;
        // Passes when no uri is set, or when a uuid accompanies it.
        Checks.checkState((builder.uri == null) || (builder.uuid != null));
        if (adTagUri != null) {
            Object localConfigDefault = LocalConfig.DEFAULT;
            DrmConfig drmConfig = builder.uuid != null ? new DrmConfig(builder) : null;
            new LocalConfig(adTagUri, null, drmConfig,
                    null, emptyList, null, emptyMap, -9223372036854775807L);

        }
        Object emptyItem = MediaItemSpec.EMPTY;

        Object emptyPeriod = ClippingSpec.DEFAULT;

        Object emptyLiveConfiguration = LiveConfig.UNSET;

        MediaMetadataSpec emptyConfiguration = MediaMetadataSpec.EMPTY;

    }

    public WindowedTimeline(long presentationStartTimeMs, long windowStartTimeMs,
                            long periodDurationUs, long windowDurationUs, long positionInFirstPeriodUs,
                            long defaultPositionUs, boolean isSeekable, boolean isDynamic, boolean isPlaceholder,
                            Object manifest, MediaItemSpec mediaItem, LiveConfig liveConfiguration) {

        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeEpochOffsetMs = -9223372036854775807L;
        this.periodDurationUs = periodDurationUs;
        this.windowDurationUs = windowDurationUs;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        this.defaultPositionUs = defaultPositionUs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.isPlaceholder = isPlaceholder;
        this.manifest = manifest;
        this.mediaItem = mediaItem;
        // getClass throws a NullPointerException here if mediaItem is null.
        mediaItem.getClass();
        this.liveConfiguration = liveConfiguration;

    }

    /**
     * Sets both start times to unset and isPlaceholder to false. When hasLiveConfiguration is true
     * the live configuration comes from the media item; otherwise it is null.
     */
    public WindowedTimeline(long periodDurationUs, long windowDurationUs , long positionInFirstPeriodUs,
                            long defaultPositionUs, boolean isSeekable, boolean isDynamic,
                            boolean hasLiveConfiguration, Object manifest, MediaItemSpec mediaItem) {

        this(-9223372036854775807L, -9223372036854775807L, periodDurationUs, windowDurationUs,
                positionInFirstPeriodUs, defaultPositionUs, isSeekable, isDynamic, false, manifest,
                mediaItem,
                hasLiveConfiguration ? mediaItem.liveConfiguration : null);

    }


    @Override
    public final int getWindowCount() {
        return 1;
    }

    @Override
    public final Window2 getPeriod(int periodIndex, Window2 period, boolean setIds) {

        // With a count of 1, only index 0 is accepted.
        Checks.checkIndex(periodIndex, 1);

        Object id = setIds ? PERIOD_UID : null;
        // Negated so the period begins before the window: a positionInFirstPeriodUs of 2,000,000
        // gives -2,000,000.
        long positionInWindowUs = -positionInFirstPeriodUs;
        period.set(null, id, 0, periodDurationUs,
                positionInWindowUs, AdState.NONE, false);

        return period;
    }

    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow timelineWindow,
                                          long defaultPositionProjectionUs) {
        long defaultPositionUs;
        Checks.checkIndex(windowIndex, 1);
        // The projection applies only to a live window that is not a placeholder and only for a
        // nonzero projection; otherwise the stored default position is reported.
        if (isDynamic && !isPlaceholder && defaultPositionProjectionUs != 0) {
            if (windowDurationUs == -9223372036854775807L) {
                defaultPositionUs = -9223372036854775807L;
            } else {
                // Example: a default of 5,000,000 plus a projection of 3,000,000 gives 8,000,000.
                // That is kept for a 10,000,000 window but becomes unset for a 6,000,000 one.
                defaultPositionUs = this.defaultPositionUs + defaultPositionProjectionUs;
                if (defaultPositionUs > windowDurationUs) {
                    defaultPositionUs = -9223372036854775807L;
                }
            }
        } else {
            defaultPositionUs = this.defaultPositionUs;
        }

        // The window covers period index 0 to 0 and starts positionInFirstPeriodUs into that
        // period.
        timelineWindow.set(
                TimelineWindow.SINGLE_UID, mediaItem, manifest, presentationStartTimeMs,
                windowStartTimeMs, elapsedRealtimeEpochOffsetMs, isSeekable,
                isDynamic, liveConfiguration, defaultPositionUs, windowDurationUs, 0,
                0 , positionInFirstPeriodUs);

        return timelineWindow;
    }

}
