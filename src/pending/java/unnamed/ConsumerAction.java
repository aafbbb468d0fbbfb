/*
 * Lets one class stand for several listener notifications. The kind byte picks which
 * PlaybackState2 field is read and which PlaybackListener callback receives it when accept2 runs.
 */
package unnamed;

/**
 * Forwards one value of a {@link PlaybackState2} to a {@link PlaybackListener},
 * chosen by the given kind.
 */
public final class ConsumerAction implements ObjectConsumer {
    public final byte kind;
    public final PlaybackState2 owner;

    public ConsumerAction(PlaybackState2 owner, byte choice) {
        this.kind = choice;
        this.owner = owner;
    }

    @Override
    public final void accept2(Object arg) {
        byte action = kind;
        PlaybackState2 state = owner;
        PlaybackListener listener = (PlaybackListener) arg;
        switch (action) {
            case 0:
                listener.onPlaybackParametersChanged(state.playbackParameters);
                return;
            case 1:
                listener.onPlayerErrorChanged(state.playbackError);
                return;
            case 2:
                listener.onPlayerError(state.playbackError);
                return;
            case 3:
                listener.onTracksChanged((Tracks) state.trackSelectorResult.tracks);
                return;
            case 4:
                listener.onIsLoadingChanged(state.isLoading);
                return;
            case 5:
                boolean playWhenReady = state.playWhenReady;
                listener.onPlayerStateChanged(state.playbackState, playWhenReady);
                return;
            case 6:
                listener.onPlaybackStateChanged(state.playbackState);
                return;
            case 7:
                listener.onPlaybackSuppressionReasonChanged(state.playbackSuppressionReason);
                return;
            default:
                listener.onIsPlayingChanged(state.isPlaying());
        }
    }
}
