/*
 * Responds to each finished work item by queuing, on the given executor, a LoadTask built with the
 * callback list, configuration, database and type byte 4. The thread that delivers onExecuted does
 * none of that work itself.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkFinishedListener implements WorkExecutionListener {
    public final Executor executor;
    public final List callbacks;
    public final WorkConfiguration configuration;
    public final WorkDatabase workDatabase;

    public WorkFinishedListener(Executor executor, List list, WorkConfiguration configuration, WorkDatabase workDatabase) {
        this.executor = executor;
        this.callbacks = list;
        this.configuration = configuration;
        this.workDatabase = workDatabase;
    }

    @Override
    public final void onExecuted(WorkSpecId workSpecId, boolean z) {
        LoadTask task = new LoadTask(this.callbacks, workSpecId, this.configuration, this.workDatabase, (byte) 4);
        this.executor.execute(task);
    }
}
