/*
 * Forwards one activity lifecycle event to the MeasurementServiceProxy held by the owner's
 * TaskScheduler, as a TimedRunnable2 task. The kind byte picks the event: 0 resumed, 1 started, 2
 * stopped, 3 paused, and any other value destroyed. Each branch reads the service when the task
 * runs, not when it is built, wraps the activity in a RemoteObjectWrapper and passes the timestamp
 * inherited from the base class.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityLifecycleTask extends TimedRunnable2 {
    public final byte kind;
    public final LifecycleCallbackBridge owner2;
    public final Activity activity;

    @Override
    public final void execute() throws RemoteException {
        switch (this.kind) {
            case 0:
                MeasurementServiceProxy service = ((TaskScheduler) owner2.scheduler).service;
                cc6.m(service);
                Activity target = activity;
                service.onActivityResumed(new RemoteObjectWrapper(target), this.timestamp);
                break;
            case 1:
                service = ((TaskScheduler) owner2.scheduler).service;
                cc6.m(service);
                target = activity;
                service.onActivityStarted(new RemoteObjectWrapper(target), this.timestamp);
                break;
            case 2:
                service = ((TaskScheduler) owner2.scheduler).service;
                cc6.m(service);
                target = activity;
                service.onActivityStopped(new RemoteObjectWrapper(target), this.timestamp);
                break;
            case 3:
                service = ((TaskScheduler) owner2.scheduler).service;
                cc6.m(service);
                target = activity;
                service.onActivityPaused(new RemoteObjectWrapper(target), this.timestamp);
                break;
            default:
                service = ((TaskScheduler) owner2.scheduler).service;
                cc6.m(service);
                target = activity;
                service.onActivityDestroyed(new RemoteObjectWrapper(target), this.timestamp);
        }
    }

    public ActivityLifecycleTask(LifecycleCallbackBridge owner, Activity activity, byte kind) {
        // owner.scheduler is cast to TaskScheduler here and again in execute, so it must be a
        // TaskScheduler or both casts fail.
        super((TaskScheduler) owner.scheduler, true);
        this.kind = kind;
        this.activity = activity;
        this.owner2 = owner;
    }
}
