/*
 * Continuation for a suspending ProgramRepository.fetchPage call. On resume it stores the result
 * and sets the label's sign bit to mark the call as resumed. It then re-enters fetchPage with
 * itself, so the call continues where it suspended.
 */
package unnamed;

public final class FlowCollectContinuation extends ContinuationImpl {
    public NetworkState collector;
    public Object result;
    public final ProgramRepository owner;
    public int label;
    public MutexLock mutex;

    public FlowCollectContinuation(ProgramRepository userDataRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = userDataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchPage(null, this);
    }
}
