/*
 * An immutable snapshot of player state: timeline, two media id slots, start time and duration,
 * playback state, error, loading flag, tracks, play-when-ready, suppression, speed and position
 * values. Every copy method builds a new instance that changes one or a few fields and carries the
 * rest over. Only the four position fields are volatile. getCurrentPositionUs works out the live
 * position from the last recorded position and the time it was recorded, scaled by the playback
 * speed while playing.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;

public final class PlaybackState2 {
    public final boolean isLoading;
    public final TrackGroups trackGroups;
    public final TrackSelectionResult trackSelection;
    public final Timeline timeline;
    public final DrmInitData2 mediaId;

    /**
     * Stores every argument as given, with no validation. lastPositionTimeMs is compared with
     * SystemClock.elapsedRealtime, so callers must pass a time on that clock.
     */
    public PlaybackState2(Timeline timeline, DrmInitData2 mediaId, long startTimeMs, long durationMs, int playbackState, PlaybackError errorCause, boolean isLoading, TrackGroups trackGroups, TrackSelectionResult trackSelection, List tracks, DrmInitData2 currentMediaId, boolean playWhenReady, int suppressionReason, PlaybackParameters playbackParameters, long positionUs, long bufferedPositionUs, long lastPositionUs, long lastPositionTimeMs, boolean isOffline) {
        this.timeline = timeline;
        this.mediaId = mediaId;
        this.startTimeMs = startTimeMs;
        this.durationMs = durationMs;
        this.playbackState = playbackState;
        this.errorCause = errorCause;
        this.isLoading = isLoading;
        this.trackGroups = trackGroups;
        this.trackSelection = trackSelection;
        this.tracks = tracks;
        this.currentMediaId = currentMediaId;
        this.playWhenReady = playWhenReady;
        this.suppressionReason = suppressionReason;
        this.playbackParameters = playbackParameters;
        this.positionUs = positionUs;
        this.bufferedPositionUs = bufferedPositionUs;
        this.lastPositionUs = lastPositionUs;
        this.lastPositionTimeMs = lastPositionTimeMs;
        this.isOffline = isOffline;
    }

    public final long startTimeMs;
    public final long durationMs;
    public final int playbackState;
    public final PlaybackError errorCause;
    public final List tracks;
    public final DrmInitData2 currentMediaId;
    public final boolean playWhenReady;
    public final int suppressionReason;
    public final PlaybackParameters playbackParameters;
    public volatile long positionUs;
    public volatile long bufferedPositionUs;
    public volatile long lastPositionUs;
    public volatile long lastPositionTimeMs;
    public final boolean isOffline;

    /**
     * One shared instance wrapping a new Object. It fills both media id slots of the initial
     * state.
     */
    public static final DrmInitData2 PLACEHOLDER = new DrmInitData2(new Object());

    public static PlaybackState2 createInitial(TrackSelectionResult trackSelectorResult) {
        Timeline timeline = Timeline.EMPTY_WINDOW;
        TrackGroups emptyTrackGroupArray = TrackGroups.EMPTY;
        ImmutableList immutableList = ImmutableList.EMPTY;
        PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
        DrmInitData2 placeholder = PLACEHOLDER;
        // The initial state has playbackState 1, no error, nothing loading, empty timeline and
        // tracks, default parameters, all positions 0, and the given track selection.
        return new PlaybackState2(timeline, placeholder, -9223372036854775807L, 0L, 1, null, false, emptyTrackGroupArray, trackSelectorResult, immutableList, placeholder, false, 0, playbackParameters, 0L, 0L, 0L, 0L, false);
    }

    public final PlaybackState2 copyWithCurrentPosition() {
        // Freezes the extrapolated position into lastPositionUs and stamps the current time, so
        // later reads extrapolate from this moment.
        return new PlaybackState2(this.timeline, this.mediaId, this.startTimeMs, this.durationMs, this.playbackState, this.errorCause, this.isLoading, this.trackGroups, this.trackSelection, this.tracks, this.currentMediaId, this.playWhenReady, this.suppressionReason, this.playbackParameters, this.positionUs, this.bufferedPositionUs, getCurrentPositionUs(), SystemClock.elapsedRealtime(), this.isOffline);
    }

    public final PlaybackState2 copyWithMediaId(DrmInitData2 newMediaId) {
        // Only currentMediaId is replaced. mediaId keeps its old value.
        return new PlaybackState2(this.timeline, this.mediaId, this.startTimeMs, this.durationMs, this.playbackState, this.errorCause, this.isLoading, this.trackGroups, this.trackSelection, this.tracks, newMediaId, this.playWhenReady, this.suppressionReason, this.playbackParameters, this.positionUs, this.bufferedPositionUs, this.lastPositionUs, this.lastPositionTimeMs, this.isOffline);
    }

    public final PlaybackState2 withNewPosition(DrmInitData2 newMediaId, long newLastPositionUs, long newStartTimeMs, long newDurationMs, long newBufferedPositionUs, TrackGroups newTrackGroups, TrackSelectionResult newTrackSelection, List newTracks) {
        // Replaces mediaId, the first slot, and leaves currentMediaId unchanged. It also sets a
        // new last position and restamps the time.
        return new PlaybackState2(this.timeline, newMediaId, newStartTimeMs, newDurationMs, this.playbackState, this.errorCause, this.isLoading, newTrackGroups, newTrackSelection, newTracks, this.currentMediaId, this.playWhenReady, this.suppressionReason, this.playbackParameters, this.positionUs, newBufferedPositionUs, newLastPositionUs, SystemClock.elapsedRealtime(), this.isOffline);
    }

    public final PlaybackState2 copyWithSuppression(int newSuppressionReason, boolean newPlayWhenReady) {
        // The suppression reason and play-when-ready change together, because isPlayingNow depends
        // on both.
        return new PlaybackState2(this.timeline, this.mediaId, this.startTimeMs, this.durationMs, this.playbackState, this.errorCause, this.isLoading, this.trackGroups, this.trackSelection, this.tracks, this.currentMediaId, newPlayWhenReady, newSuppressionReason, this.playbackParameters, this.positionUs, this.bufferedPositionUs, this.lastPositionUs, this.lastPositionTimeMs, this.isOffline);
    }

    public final PlaybackState2 copyWithError(PlaybackError newErrorCause) {
        return new PlaybackState2(this.timeline, this.mediaId, this.startTimeMs, this.durationMs, this.playbackState, newErrorCause, this.isLoading, this.trackGroups, this.trackSelection, this.tracks, this.currentMediaId, this.playWhenReady, this.suppressionReason, this.playbackParameters, this.positionUs, this.bufferedPositionUs, this.lastPositionUs, this.lastPositionTimeMs, this.isOffline);
    }

    public final PlaybackState2 copyWithState(int newPlaybackState) {
        return new PlaybackState2(this.timeline, this.mediaId, this.startTimeMs, this.durationMs, newPlaybackState, this.errorCause, this.isLoading, this.trackGroups, this.trackSelection, this.tracks, this.currentMediaId, this.playWhenReady, this.suppressionReason, this.playbackParameters, this.positionUs, this.bufferedPositionUs, this.lastPositionUs, this.lastPositionTimeMs, this.isOffline);
    }

    public final PlaybackState2 copyWithTimeline(Timeline newTimeline) {
        return new PlaybackState2(newTimeline, this.mediaId, this.startTimeMs, this.durationMs, this.playbackState, this.errorCause, this.isLoading, this.trackGroups, this.trackSelection, this.tracks, this.currentMediaId, this.playWhenReady, this.suppressionReason, this.playbackParameters, this.positionUs, this.bufferedPositionUs, this.lastPositionUs, this.lastPositionTimeMs, this.isOffline);
    }

    public final long getCurrentPositionUs() {
        // When not playing, the stored position is returned as it is, without adding elapsed time.
        if (!isPlayingNow()) {
            return this.lastPositionUs;
        }
        long positionTimeMs;
        long positionUs;
        // Re-read until both volatile fields belong to the same update
        do {
            positionTimeMs = this.lastPositionTimeMs;
            positionUs = this.lastPositionUs;
        } while (positionTimeMs != this.lastPositionTimeMs);
        long elapsedMs = SystemClock.elapsedRealtime() - positionTimeMs;
        // The stored position goes to milliseconds, gains the elapsed time multiplied by the
        // speed, and goes back to microseconds. For example, 500 ms elapsed at speed 2.0 adds 1000
        // ms. The cast truncates any fractional part of the product.
        return Handlers.msToUs(Handlers.usToMs(positionUs) + (long) (elapsedMs * this.playbackParameters.speed));
    }

    public final boolean isPlayingNow() {
        // The player counts as playing only when the state is 3, playWhenReady is true and the
        // suppression reason is 0. Any other combination returns false.
        if (this.playbackState != 3 || !this.playWhenReady || this.suppressionReason != 0) {
            return false;
        }
        return true;
    }
}
