/*
 * Continuation state for SensorMlRepository.processUpload. It keeps the state label, a resource
 * and the last result, and on resume calls processUpload again with itself as the continuation.
 */
package unnamed;

public final class ResultContinuation2 extends ContinuationImpl {
    public h95 continuation;
    public AutoCloseable resource;
    public Object result;
    public int label;
    public final SensorMlRepository owner;

    public ResultContinuation2(SensorMlRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= 0x80000000;
        return this.owner.processUpload(null, null, this);
    }
}
