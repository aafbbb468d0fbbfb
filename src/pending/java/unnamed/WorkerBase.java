/*
 * Base for background workers, holding the app context, the worker parameters and stop state, with
 * doWork supplied by subclasses. startWork builds a task from a ViewModelCreator bound to this
 * worker and the executor taken from the parameters, and returns the resulting FutureResult.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class WorkerBase {

    public final Context appContext;
    public final AtomicInteger stopReason;
    public boolean stopped;
    public final WorkerParameters workerParams;

    public WorkerBase(Context context, WorkerParameters params){
        appContext = context;
        workerParams = params;
        stopReason = new AtomicInteger(-256);
    }

    public abstract FutureResult doWork();

    public FutureResult startWork() {

        WorkerParameters params = this.workerParams;
        ExecutorService executor = params.c;
        // Throws a NullPointerException if the parameters carry no executor.
        executor.getClass();

        // Run the work on the worker's background executor
        ViewModelCreator callable = new ViewModelCreator(this, (byte) 0x0c);
        ExecutorTask2 task = new ExecutorTask2(executor, callable);
        FutureResult future = Futures.fromTask(task);

        return future;
    }
}
