package unnamed;

/**
 * Runs one of two actions chosen by type. Type 0 applies a new timeline to a MediaSource payload.
 * Any other value casts the payload to DialogBuilder and sends event 22.
 */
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
        }
    }
}
