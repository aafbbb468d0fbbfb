/*
 * Suspend frame for ProgramSyncWorker.doWork. On resumption it stores the result, sets label's
 * sign bit to mark the frame as resumed, and re-enters doWork with itself so the worker continues
 * from this frame.
 */
package unnamed;

import com.bravelio.sprk.programs.viewmodels.ProgramSyncWorker;

public final class ProgramSyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProgramSyncWorker worker;

    public ProgramSyncContinuation(ProgramSyncWorker programSyncWorker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = programSyncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
