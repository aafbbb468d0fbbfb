/*
 * Copies a session's log session id into the builder's params under "log-session-id", unless
 * LogSessionUtils reports it as none.
 */
package unnamed;

import android.media.metrics.LogSessionId;

public abstract class SessionIdHelper {
    public static void setLogSessionId(MetricsBuilder builder, SessionHolder holder) {
        SessionWrapper session = holder.session;
        // Throws if the holder has no session, before the id is read.
        session.getClass();
        LogSessionId sessionId = session.sessionId;
        LogSessionId NONE = LogSessionId.LOG_SESSION_ID_NONE;
        if (!LogSessionUtils.isNone(sessionId)) {
            builder.params.setString("log-session-id", sessionId.getStringId());
        }
    }
}
