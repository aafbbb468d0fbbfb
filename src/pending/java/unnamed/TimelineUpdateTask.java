/*
 * With type 0, applies a newly received timeline to a media source payload; any other type instead
 * sends event 22 through a controller reached from a dialog builder payload. The playback info is
 * rebuilt in one of three ways: after preparation it keeps the previous uids, for an empty
 * timeline it keeps them or uses masking placeholders, and otherwise it resolves a start position
 * from window 0 or the pending seek. The source is then marked prepared and refreshed, and a
 * pending seek may get its media period created and prepared.
 */
package unnamed;

import android.util.Pair;

public final class TimelineUpdateTask {
    public final byte type;
    public final Object payload;

    public TimelineUpdateTask(Object payload, byte type) {
        this.type = type;
        this.payload = payload;
    }

    public final void updateTimeline(Timeline timeline) {
        MediaPeriodId newPeriodId;
        byte t = this.type;

        switch (t) {
            default:
                ((DialogController) ((DialogBuilder) payload).neutralLabel).events.send(22);
                break;
            // the media source received a new timeline
            case 0:
                MediaSource mediaSource = (MediaSource) this.payload;
                Window2 period = mediaSource.period;
                TimelineWindow window = mediaSource.window;

                // A source that is already prepared keeps its previous window and period uids and
                // only reapplies any pending override position.
                if (mediaSource.isPrepared) {
                    PlaybackInfo previousInfo = mediaSource.playbackInfo;
                    mediaSource.playbackInfo = new PlaybackInfo(timeline, previousInfo.windowUid, previousInfo.periodUid);

                    PendingSeek seek = mediaSource.pendingSeek;
                    if (seek != null) {
                        mediaSource.setPendingPosition(seek.positionOverrideUs);
                    }
                    newPeriodId = null;
                } else if (timeline.isEmpty()) {
                    PlaybackInfo info;
                    // Until a real timeline has been seen there are no uids to keep, so
                    // placeholder window and period uids are used.
                    if (mediaSource.hasRealTimeline) {
                        PlaybackInfo previousInfo = mediaSource.playbackInfo;
                        info = new PlaybackInfo(timeline, previousInfo.windowUid, previousInfo.periodUid);
                    } else {
                        Object singleWindowUid = TimelineWindow.SINGLE_WINDOW_UID;
                        Object maskingPeriodUid = PlaybackInfo.MASKING_PERIOD_UID;
                        info = new PlaybackInfo(timeline, singleWindowUid, maskingPeriodUid);
                    }
                    mediaSource.playbackInfo = info;
                    newPeriodId = null;
                } else {
                    timeline.populateWindow(0, window);
                    // The default position is saved now because the same window object is
                    // overwritten by getWindow below.
                    long defaultPosition = window.defaultPositionUs;
                    Object windowUid = window.uid;
                    PendingSeek seek = mediaSource.pendingSeek;
                    long positionUs;

                    if (seek != null) {
                        long seekPosition = seek.positionUs;
                        mediaSource.playbackInfo.getPeriodByUid(seek.id.periodUid, period);
                        // A seek position is relative to its period, so the period's offset in the
                        // window is added: an offset of 1000 and a seek of 500 give 1500. If that
                        // equals the window default from the playback info still in place, the
                        // seek pointed at the default, so the new timeline's default replaces it.
                        positionUs = period.positionInWindowUs + seekPosition;
                        mediaSource.playbackInfo.getWindow(0, window, 0L);
                        if (positionUs == window.defaultPositionUs) {
                            positionUs = defaultPosition;
                        }
                    } else {
                        positionUs = defaultPosition;
                    }

                    // Converts the window position into a period uid and a position within that
                    // period.
                    Pair pair = timeline.getPeriodPosition(window, period, 0, positionUs);
                    Object curPeriodUid = pair.first;
                    long curPosition = (Long) pair.second;

                    PlaybackInfo info;
                    if (mediaSource.hasRealTimeline) {
                        PlaybackInfo previousInfo = mediaSource.playbackInfo;
                        info = new PlaybackInfo(timeline, previousInfo.windowUid, previousInfo.periodUid);
                    } else {
                        info = new PlaybackInfo(timeline, windowUid, curPeriodUid);
                    }
                    mediaSource.playbackInfo = info;

                    PendingSeek currentSeek = mediaSource.pendingSeek;
                    if (currentSeek != null) {
                        mediaSource.setPendingPosition(curPosition);
                        MediaPeriodId seekId = currentSeek.id;
                        Object seekPeriodUid = seekId.periodUid;
                        Object objectToSearchPeriod;
                        // A seek made against the placeholder period is redirected to the real
                        // period uid once one exists.
                        if (mediaSource.playbackInfo.periodUid != null && seekPeriodUid.equals(PlaybackInfo.MASKING_PERIOD_UID)) {
                            objectToSearchPeriod = mediaSource.playbackInfo.periodUid;
                        } else {
                            objectToSearchPeriod = seekPeriodUid;
                        }

                        newPeriodId = seekId.copyWithPeriodUid(objectToSearchPeriod);
                    } else {
                        newPeriodId = null;
                    }
                }

                // These flags are set only after the branch above, which chose its path from their
                // earlier values.
                mediaSource.hasRealTimeline = true;
                mediaSource.isPrepared = true;
                mediaSource.refreshSourceInfo(mediaSource.playbackInfo);
                if (newPeriodId != null) {
                    PendingSeek pendingSeek = mediaSource.pendingSeek;
                    pendingSeek.getClass();
                    long prepareRequestTimeUs = pendingSeek.positionUs;
                    long pendingPositionUs = pendingSeek.positionOverrideUs;
                    // Any override other than this sentinel replaces the requested seek position.
                    if (pendingPositionUs != -9223372036854775807L) {
                        prepareRequestTimeUs = pendingPositionUs;
                    }

                    SourceConfig config = pendingSeek.source;
                    config.getClass();
                    pendingSeek.mediaPeriod = config.createPeriod(newPeriodId, pendingSeek.allocator, prepareRequestTimeUs);
                    // The new period is prepared immediately only when the pending seek already
                    // has a callback.
                    if (pendingSeek.callback != null) {
                        pendingSeek.mediaPeriod.prepare(pendingSeek, prepareRequestTimeUs);
                    }
                }

                break;
        }
    }
}
