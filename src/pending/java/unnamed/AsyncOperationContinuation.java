/*
 * Resumes the owner's run call: it stores the value passed in, sets the top bit of stateBits, and
 * re-invokes run with null and itself.
 */
package unnamed;

public final class AsyncOperationContinuation extends ContinuationImpl {
    public Object result;
    public final AsyncOperation owner;
    public int stateBits;

    public AsyncOperationContinuation(AsyncOperation asyncOperation, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = asyncOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= 0x80000000;
        return this.owner.run(null, this);
    }
}
