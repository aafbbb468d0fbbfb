/*
 * Continuation that stores the resume value and re-enters the repository's call with itself.
 */
package unnamed;

public final class RepositoryCallContinuation extends ContinuationBase {
    public final LiveTestingSession repository;
    public Object result;
    public int stateLabel;
    public SyncTask pendingCall;

    public RepositoryCallContinuation(LiveTestingSession repository, ContinuationBase continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of stateLabel and keeps the step number in the lower bits; call
        // receives this object and can read both.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.repository.call(null, null, this);
    }
}
