/*
 * Continuation holding the state of a suspended SuspendingTask.run call. On resume it saves the
 * result, sets the label's top bit and calls run again, passing itself so the run resumes from
 * this state.
 */
package unnamed;

import android.content.Context;

public final class ResumableContinuation extends ContinuationBase {
    public Context context;
    public boolean started;
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public ResumableContinuation(SuspendingTask suspendingTask, ContinuationBase continuation) {
        super(continuation);
        this.owner = suspendingTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the task
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
