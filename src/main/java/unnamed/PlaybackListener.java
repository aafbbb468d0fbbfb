/*
 * Callback for track start, stop and speed-ratio changes, each keyed by track id.
 */
package unnamed;

public interface PlaybackListener {
    void onTrackStarted(int trackId);
    void onTrackStopped(int trackId);
    void onSpeedChanged(int trackId, float ratio);
}
