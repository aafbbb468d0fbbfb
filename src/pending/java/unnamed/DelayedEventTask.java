/*
 * Reports a timed event with an event code and start and end times to an analytics dispatcher.
 * kind selects the type of target, the event id sent and the callback kind.
 */
package unnamed;

public final class DelayedEventTask implements Runnable {
    public final byte kind;
    public final int eventCode;
    public final long startMillis;
    public final long endMillis;
    public final Object target;

    public DelayedEventTask(Object target, int eventCode, long startMillis, long endMillis, byte kind) {
        this.kind = kind;
        this.target = target;
        this.eventCode = eventCode;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public final void run() {
        byte taskKind = this.kind;
        Object obj = this.target;
        // Kind 0 expects an OutputEventHolder and sends event 1011 with callback kind 0. Any other
        // kind expects a MeterEventHolder and sends 1006 with callback kind 1. A target of the
        // wrong type throws ClassCastException.
        switch (taskKind) {
            case 0: {
                HandlerHolder handlerHolder = ((OutputEventHolder) obj).handler;
                int sdkInt = PlatformUtil.sdkInt;
                AnalyticsDispatcher dispatcher = handlerHolder.owner.analytics;
                RobotSample eventTime = dispatcher.createEventTime();
                dispatcher.sendEvent(eventTime, 1011, new TimedEventCallback(eventTime, this.eventCode, this.startMillis, this.endMillis, (byte) 0));
                return;
            }
            default: {
                AnalyticsDispatcher dispatcher = ((MeterEventHolder) obj).analytics;
                ActivitiesTabViews periodTracker = dispatcher.periodTracker;
                // Ties the event time to the newest period key in the tracker queue, or to none
                // when the queue is empty.
                RobotSample eventTime = dispatcher.createEventTimeFor(((ReadOnlyList) periodTracker.queue).isEmpty() ? null : (PeriodKey) ViewUtils.lastElement((ReadOnlyList) periodTracker.queue));
                dispatcher.sendEvent(eventTime, 1006, new TimedEventCallback(eventTime, this.eventCode, this.startMillis, this.endMillis, (byte) 1));
                return;
            }
        }
    }
}
