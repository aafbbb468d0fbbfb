/*
 * Runnable that reports one of two playback events through the player's event dispatcher, reached
 * through a HandlerHolder. The constructor's argument order selects the event: (int, long) builds
 * mode 0 and (long, int) builds mode 1.
 */
package unnamed;

public final class EventRunnable implements Runnable {
    public final byte mode;
    public final HandlerHolder target;
    public final int intValue;
    public final long longValue;

    public EventRunnable(HandlerHolder handlerHolder, int i, long j) {
        this.mode = 0;
        this.target = handlerHolder;
        this.intValue = i;
        this.longValue = j;
    }

    public EventRunnable(HandlerHolder handlerHolder, long j, int i) {
        this.mode = 1;
        this.target = handlerHolder;
        this.longValue = j;
        this.intValue = i;
    }

    @Override
    public final void run() {
        byte r0 = this.mode;
        int i = this.intValue;
        long j = this.longValue;
        HandlerHolder handlerHolder = this.target;
        switch (r0) {
            // Mode 0 builds a sample for the media period id held in playbackInfo and dispatches
            // event code 1018 with the int value first.
            case 0:
                PlayerAccess accessHandler = handlerHolder.access;
                int i2 = Handlers.SDK_INT;
                EventDispatcher eventDispatcher = accessHandler.player.logger;
                RobotSample eventTime2 = eventDispatcher.createSample((MediaPeriodId) eventDispatcher.playbackInfo.mediaPeriodId);
                eventDispatcher.dispatch(eventTime2, 1018, new WriteAction(eventTime2, i, j));
                return;
            // Any other mode dispatches event code 1021, passing the long value before the int,
            // mirroring its constructor.
            default:
                PlayerAccess accessHandler2 = handlerHolder.access;
                int i3 = Handlers.SDK_INT;
                EventDispatcher eventDispatcher2 = accessHandler2.player.logger;
                RobotSample eventTime3 = eventDispatcher2.createSample((MediaPeriodId) eventDispatcher2.playbackInfo.mediaPeriodId);
                eventDispatcher2.dispatch(eventTime3, 1021, new WriteAction(eventTime3, j, i));
                return;
        }
    }
}
