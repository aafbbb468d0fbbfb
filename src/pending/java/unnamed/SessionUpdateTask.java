/*
 * Runnable that moves a Player session to the background (mode 0) or to the foreground (any other
 * mode) at a given timestamp. Both paths do nothing when the session has no API key.
 */
package unnamed;

public final class SessionUpdateTask implements Runnable {
    public final byte mode;
    public final long timestamp;
    public final Player session;

    public SessionUpdateTask(Player session, long timestamp, byte mode) {
        this.mode = mode;
        this.session = session;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                Player session = this.session;
                long timestamp = this.timestamp;

                if (!AppUtils.isEmpty(session.apiKey)) {
                    // Going to the background refreshes the session time and reports to the
                    // server. It then writes the device and user ids, opt-out as 1 or 0, the
                    // session id and the last event time to the store.
                    session.refreshSessionTime(timestamp);
                    session.inForeground = false;
                    session.updateServer(false);
                    session.store.putString("device_id", session.deviceId);
                    session.store.putString("user_id", session.userId);
                    session.store.putLong("opt_out", session.optOut ? 1L : 0L);
                    session.store.putLong("previous_session_id", session.sessionId);
                    session.store.putLong("last_event_time", session.lastEventTime);
                }
                break;


            default:
                session = this.session;
                timestamp = this.timestamp;

                if (!AppUtils.isEmpty(session.apiKey)) {
                    // Going to the foreground may start a new session for the timestamp before the
                    // flag is set.
                    session.startNewSessionIfNeeded(timestamp);
                    session.inForeground = true;
                }
        }
    }
}
