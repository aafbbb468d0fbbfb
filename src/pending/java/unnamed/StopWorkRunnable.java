/*
 * Stops one work run held by a SensorListenerHub and interrupts its worker with the stored reason.
 * With stopInForeground set, it removes the worker for the id unconditionally. Otherwise it skips
 * foreground workers and any run not registered for this exact ref. Lookup and removal happen
 * under hub.lock, and the interrupt runs after the lock is released.
 */
package unnamed;

import java.util.Set;

public final class StopWorkRunnable implements Runnable {

    public final SensorListenerHub processor;

    public final WorkSpecRef workSpecRef;

    public final boolean stopInForeground;

    public final int reason;

    public StopWorkRunnable(SensorListenerHub futures, WorkSpecRef workGenerationalId, boolean stopInForeground, int reason) {
        this.processor = futures;
        this.workSpecRef = workGenerationalId;
        this.stopInForeground = stopInForeground;
        this.reason = reason;
    }

    @Override
    public final void run() {
        SensorListenerHub hub = this.processor;
        WorkSpecRef ref = this.workSpecRef;
        stop:
        {
            if (this.stopInForeground) {
                String workSpecId = ref.id.workSpecId;
                WorkerWrapper worker;
                synchronized (hub.lock) {
                    worker = hub.removeWorker(workSpecId);
                }
                // Called after leaving the synchronized block, so interrupting does not hold
                // hub.lock.
                SensorListenerHub.interruptWorker(worker, this.reason);
            } else {
                String workSpecId = ref.id.workSpecId;
                WorkerWrapper worker;
                synchronized (hub.lock) {
                    // Workers running in the foreground are left alone here.
                    if (hub.foregroundWorkers.get(workSpecId) != null) {
                        WorkManagerLogger.getInstance();
                        break stop;
                    }
                    Set runs = (Set) hub.workRuns.get(workSpecId);
                    // When the run set is missing or lacks this ref, the worker is left running.
                    if (runs == null || !runs.contains(ref)) {
                        break stop;
                    }
                    worker = hub.removeWorker(workSpecId);
                }
                SensorListenerHub.interruptWorker(worker, this.reason);
            }
        }
        // Both the early exits and the stop paths reach this logging tail.
        WorkManagerLogger.getInstance();
        WorkManagerLogger.tagWithPrefix("StopWorkRunnable");
    }
}
