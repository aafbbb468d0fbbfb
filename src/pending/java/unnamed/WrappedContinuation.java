/*
 * Resumes the view model's importEmbeddedModel call. The resume value goes into lastResult and the
 * top bit of stateBits is set. The method is then invoked again with null, false and this
 * continuation.
 */
package unnamed;

import com.bravelio.sprk.model.Program;

public final class WrappedContinuation extends ContinuationImpl {
    public Object lastResult;
    public Program program;
    public boolean isSuspended;
    public final ProgramsMineViewModel owner;
    public int stateBits;

    public WrappedContinuation(ProgramsMineViewModel programsMineViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = programsMineViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.stateBits |= 0x80000000;
        return this.owner.importEmbeddedModel(null, false, this);
    }
}
