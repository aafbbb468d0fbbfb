/*
 * Base class for a unit of work run for a TaskScheduler; it records wall-clock and
 * elapsed-realtime start times when constructed. run skips execute if the owner is already
 * cancelled, and passes any Exception thrown by execute to owner.handleFailure along with
 * showErrors.
 */
package unnamed;

import android.os.RemoteException;
import android.os.SystemClock;

public abstract class TimedRunnable2 implements Runnable {
    public final TaskScheduler owner;

    public abstract void execute() throws RemoteException;

    public final boolean showErrors;
    public final long startTime;
    public final long startElapsed;

    public TimedRunnable2(TaskScheduler owner, boolean showErrors) {
        this.owner = owner;
        // timeSource must be non-null, even though both times are read directly from System and
        // SystemClock.
        owner.timeSource.getClass();
        this.startTime = System.currentTimeMillis();
        owner.timeSource.getClass();
        this.startElapsed = SystemClock.elapsedRealtime();
        this.showErrors = showErrors;
    }

    public void onFinished() {
    }

    @Override
    public final void run() {
        TaskScheduler owner = this.owner;
        if (owner.cancelled) {
            onFinished();
        } else {
            try {
                execute();
            } catch (Exception exception) {
                owner.handleFailure(exception, false, showErrors);
                onFinished();
            }
        }
    }
}
