/*
 * Builds the log session id holder for a player from the platform media metrics service.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;

/**
 * Utility methods for playback metrics.
 */
public abstract class PlaybackMetricsHelper {
    public static SessionHolder createMetricsSession(
            Context context, PlaybackEngine player, boolean analyticsCollectorCreated) {
        MetricsSession metricsSession = null;
        MediaMetricsManager mediaMetricsManager = (MediaMetricsManager) context.getSystemService(Context.MEDIA_METRICS_SERVICE);
        // When the service is absent, no session is made; a warning is logged and the returned
        // holder carries LOG_SESSION_ID_NONE.
        if (mediaMetricsManager != null) {
            metricsSession = new MetricsSession(context, mediaMetricsManager.createPlaybackSession());
        }

        if (metricsSession == null) {
            ListUtils.warn("ExoPlayerImpl","MediaMetricsService unavailable.");
            return new SessionHolder(LogSessionId.LOG_SESSION_ID_NONE);
        }

        // The metrics session is registered with the player's analytics collector only when the
        // caller says one was created; internals must then be non-null.
        if (analyticsCollectorCreated) {
            PlayerInternals internals = player.internals;
            internals.getClass();
            internals.analyticsCollector.addListener(metricsSession);
        }

        return new SessionHolder(metricsSession.logSession.getSessionId());
    }
}
