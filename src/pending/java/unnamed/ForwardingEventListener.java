/*
 * Relays every player event it receives to the Writer2 held in delegate, calling the method of the
 * same name with the same arguments in the same order. When delegate is null the event is dropped;
 * nothing is buffered or replayed once a delegate is set later. The delegate can be swapped at any
 * time by assigning the public field, and each callback reads it once into a local. No event is
 * filtered, reordered or transformed here, and nothing catches what the delegate throws, so its
 * exceptions reach whoever raised the event.
 */
package unnamed;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;

import java.io.IOException;

public final class ForwardingEventListener implements Writer2 {
    /**
     * Null means events are discarded; assigning a Writer2 starts delivery from the next event,
     * assigning null stops it.
     */
    public Writer2 delegate;

    @Override
    public final void onTrackSelectionParametersChanged(RobotSample eventTime, TrackSelectionSettings parameters) {
        // The field is read once, so the null check and the call use the same listener even if
        // delegate is reassigned between them; every method below follows this pattern.
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onTrackSelectionParametersChanged(eventTime, parameters);
        }
    }

    @Override
    public final void onTracksChanged(RobotSample eventTime, TrackInfoList tracks) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onTracksChanged(eventTime, tracks);
        }
    }

    @Override
    public final void onIsLoadingChanged(RobotSample eventTime, boolean isLoading) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onIsLoadingChanged(eventTime, isLoading);
        }
    }

    @Override
    public final void onTimelineChanged(RobotSample eventTime, int reason) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onTimelineChanged(eventTime, reason);
        }
    }

    @Override
    public final void onPlaybackParametersChanged(RobotSample eventTime, PlaybackSettings playbackParameters) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onPlaybackParametersChanged(eventTime, playbackParameters);
        }
    }

    /**
     * Forwarded independently of onPlayerStateChanged; a delegate sees each event only through the
     * method the source actually called.
     */
    @Override
    public final void onPlaybackStateChanged(RobotSample eventTime, int state) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onPlaybackStateChanged(eventTime, state);
        }
    }

    /**
     * The reason code is forwarded as an int without interpretation, like every other int code in
     * this class.
     */
    @Override
    public final void onPlayWhenReadyChanged(RobotSample eventTime, boolean playWhenReady, int reason) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onPlayWhenReadyChanged(eventTime, playWhenReady, reason);
        }
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(RobotSample eventTime, int playbackSuppressionReason) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onPlaybackSuppressionReasonChanged(eventTime, playbackSuppressionReason);
        }
    }

    @Override
    public final void onIsPlayingChanged(RobotSample eventTime, boolean isPlaying) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onIsPlayingChanged(eventTime, isPlaying);
        }
    }

    @Override
    public final void onRepeatModeChanged(RobotSample eventTime, int repeatMode) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onRepeatModeChanged(eventTime, repeatMode);
        }
    }

    @Override
    public final void onShuffleModeChanged(RobotSample eventTime, boolean shuffleModeEnabled) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onShuffleModeChanged(eventTime, shuffleModeEnabled);
        }
    }

    /**
     * The exception is only passed on, neither logged nor rethrown, so with no delegate set an
     * error disappears silently.
     */
    @Override
    public final void onPlayerError(RobotSample eventTime, Exception error) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onPlayerError(eventTime, error);
        }
    }

    @Override
    public final void onMediaItemTransition(RobotSample eventTime, MediaItemSpec mediaItem, int transition) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onMediaItemTransition(eventTime, mediaItem, transition);
        }
    }

    @Override
    public final void onMediaMetadataChanged(RobotSample eventTime, MediaMetadata mediaMetadata) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onMediaMetadataChanged(eventTime, mediaMetadata);
        }
    }

    @Override
    public final void onPlaylistMetadataChanged(RobotSample eventTime, MediaMetadata mediaMetadata) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onPlaylistMetadataChanged(eventTime, mediaMetadata);
        }
    }

    /**
     * The increment is a long millisecond value and is passed through without range checks.
     */
    @Override
    public final void onSeekBackIncrementChanged(RobotSample eventTime, long seekBackIncrementMs) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onSeekBackIncrementChanged(eventTime, seekBackIncrementMs);
        }
    }

    @Override
    public final void onSeekStarted(RobotSample eventTime) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onSeekStarted(eventTime);
        }
    }

    @Override
    public final void onSkipSilenceEnabledChanged(RobotSample eventTime, boolean skipSilenceEnabled) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onSkipSilenceEnabledChanged(eventTime, skipSilenceEnabled);
        }
    }

    @Override
    public final void onAudioSessionIdChanged(RobotSample eventTime, int audioSessionId) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onAudioSessionIdChanged(eventTime, audioSessionId);
        }
    }

    @Override
    public final void onSurfaceSizeChanged(RobotSample eventTime, int width, int height) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onSurfaceSizeChanged(eventTime, width, height);
        }
    }

    @Override
    public final void onMetadata(RobotSample eventTime, Metadata metadata) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onMetadata(eventTime, metadata);
        }
    }

    @Override
    public final void onAudioDecoderInitialized(RobotSample eventTime, String decoderName, long initializationDurationMs) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onAudioDecoderInitialized(eventTime, decoderName, initializationDurationMs);
        }
    }

    @Override
    public final void onVideoDecoderInitialized(RobotSample eventTime, String decoderName, long initializationDurationMs) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onVideoDecoderInitialized(eventTime, decoderName, initializationDurationMs);
        }
    }

    @Override
    public final void onAudioEnabled(RobotSample eventTime, DecoderRunnable decoderCounters) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onAudioEnabled(eventTime, decoderCounters);
        }
    }

    /**
     * All three figures reach the delegate in their original order: buffer size, buffer duration
     * in milliseconds and time since the last feed in milliseconds.
     */
    @Override
    public final void onAudioUnderrun(RobotSample eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onAudioUnderrun(eventTime, bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
        }
    }

    @Override
    public final void onAudioDisabled(RobotSample eventTime, DecoderRunnable decoderCounters) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onAudioDisabled(eventTime, decoderCounters);
        }
    }

    @Override
    public final void onVolumeChanged(RobotSample eventTime, float volume) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onVolumeChanged(eventTime, volume);
        }
    }

    @Override
    public final void onVideoEnabled(RobotSample eventTime, DecoderRunnable decoderCounters) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onVideoEnabled(eventTime, decoderCounters);
        }
    }

    @Override
    public final void onVideoDisabled(RobotSample eventTime, DecoderRunnable decoderCounters) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onVideoDisabled(eventTime, decoderCounters);
        }
    }

    /**
     * Both dropped-frame callbacks are relayed separately; nothing here merges or totals their
     * counts.
     */
    @Override
    public final void onDroppedFrames(RobotSample eventTime, int count, long elapsedMs) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onDroppedFrames(eventTime, count, elapsedMs);
        }
    }

    @Override
    public final void onDroppedVideoFrames(RobotSample eventTime, int droppedFrameCount, long elapsedMs) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onDroppedVideoFrames(eventTime, droppedFrameCount, elapsedMs);
        }
    }

    /**
     * The DRM callbacks from here through onDrmSessionReleased carry only the event time.
     */
    @Override
    public final void onDrmKeysLoaded(RobotSample eventTime) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onDrmKeysLoaded(eventTime);
        }
    }

    @Override
    public final void onDrmKeysRemoved(RobotSample eventTime) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onDrmKeysRemoved(eventTime);
        }
    }

    @Override
    public final void onDrmKeysRestored(RobotSample eventTime) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onDrmKeysRestored(eventTime);
        }
    }

    @Override
    public final void onDrmSessionReleased(RobotSample eventTime) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onDrmSessionReleased(eventTime);
        }
    }

    /**
     * The output object is forwarded without any cast, so its type is whatever the event source
     * supplied.
     */
    @Override
    public final void onRenderedOutput(RobotSample eventTime, Object output, long renderTimeMs) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onRenderedOutput(eventTime, output, renderTimeMs);
        }
    }

    /**
     * All five values, including the rotation and the pixel aspect ratio, go on together in one
     * call.
     */
    @Override
    public final void onVideoSizeAndPixelRatioChanged(RobotSample eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onVideoSizeAndPixelRatioChanged(eventTime, width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
        }
    }

    @Override
    public final void onCues(RobotSample eventTime, CueList cues) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onCues(eventTime, cues);
        }
    }

    /**
     * Load started, completed and canceled share the same pair of load descriptors, and each is
     * forwarded with both.
     */
    @Override
    public final void onLoadStarted(RobotSample eventTime, SequenceId loadEventInfo, MediaLoadInfo mediaLoadData) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onLoadStarted(eventTime, loadEventInfo, mediaLoadData);
        }
    }

    @Override
    public final void onLoadCompleted(RobotSample eventTime, SequenceId loadEventInfo, MediaLoadInfo mediaLoadData) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onLoadCompleted(eventTime, loadEventInfo, mediaLoadData);
        }
    }

    @Override
    public final void onLoadCanceled(RobotSample eventTime, SequenceId loadEventInfo, MediaLoadInfo mediaLoadData) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onLoadCanceled(eventTime, loadEventInfo, mediaLoadData);
        }
    }

    /**
     * The IOException and the wasCanceled flag reach the delegate untouched; this class does not
     * decide whether the error matters.
     */
    @Override
    public final void onLoadError(RobotSample eventTime, SequenceId loadEventInfo, MediaLoadInfo mediaLoadData, IOException error, boolean wasCanceled) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onLoadError(eventTime, loadEventInfo, mediaLoadData, error, wasCanceled);
        }
    }

    @Override
    public final void onUpstreamDiscarded(RobotSample eventTime, MediaLoadInfo mediaLoadData) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onUpstreamDiscarded(eventTime, mediaLoadData);
        }
    }

    /**
     * The load time, byte count and bitrate estimate are forwarded as received, without any
     * averaging or checks.
     */
    @Override
    public final void onBandwidthEstimate(RobotSample eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onBandwidthEstimate(eventTime, totalLoadTimeMs, totalBytesLoaded, bitrateEstimate);
        }
    }

    /**
     * Combines play-when-ready and state in one callback and is relayed as is, separately from the
     * narrower callbacks above.
     */
    @Override
    public final void onPlayerStateChanged(RobotSample eventTime, boolean playWhenReady, int playbackState) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onPlayerStateChanged(eventTime, playWhenReady, playbackState);
        }
    }

    @Override
    public final void onDownstreamFormatChanged(RobotSample eventTime, MediaLoadInfo mediaLoadData) {
        Writer2 listener = this.delegate;
        if (listener != null) {
            listener.onDownstreamFormatChanged(eventTime, mediaLoadData);
        }
    }
}
