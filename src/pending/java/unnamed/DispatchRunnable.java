/*
 * Runs one of two session dispatches, chosen by type. Type 0 creates a sample from the handler's
 * player session and sends event 1007. Any other value creates a sample for the session's current
 * media period and sends event 1013. In both paths, the sample and callbackEvent go into a
 * TalentBigCallback tagged with the matching type byte.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final byte type;
    public final HandlerHolder controller;
    public final CallbackEvent callbackEvent;

    public DispatchRunnable(HandlerHolder controller, CallbackEvent callbackEvent, byte type) {
        this.type = type;
        this.controller = controller;
        this.callbackEvent = callbackEvent;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
            {
                HandlerHolder controller = this.controller;
                CallbackEvent callbackEvent = this.callbackEvent;
                ListenerHost handler = controller.handler;
                int sdkInt = Handlers.sdkInt;
                PlaybackSession session = handler.player.session;
                RobotSample sampleForDevice = session.createSample();
                session.sendEvent(sampleForDevice, 1007, new TalentBigCallback(sampleForDevice, callbackEvent, (byte) 0));
                return;
            }
            default:
            {
                HandlerHolder controller2 = this.controller;
                CallbackEvent callbackEvent2 = this.callbackEvent;
                // The empty block waits until no other thread holds callbackEvent's monitor before
                // going on. It also gives the usual visibility of writes made under that lock.
                synchronized (callbackEvent2) {
                }
                ListenerHost handler2 = controller2.handler;
                int sdkInt2 = Handlers.sdkInt;
                PlaybackSession session2 = handler2.player.session;
                RobotSample sampleForPeriod = session2.createSampleForPeriod((MediaPeriodId) session2.playerCore.mediaPeriodId);
                session2.sendEvent(sampleForPeriod, 1013, new TalentBigCallback(sampleForPeriod, callbackEvent2, (byte) 1));
                return;
            }
        }
    }
}
