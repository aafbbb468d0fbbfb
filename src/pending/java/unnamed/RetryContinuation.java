/*
 * Continuation for SensorMlSessionController.finishSession: on resume it keeps the delivered
 * result, sets label's sign bit and calls finishSession again with itself, passing null and false.
 */
package unnamed;

public final class RetryContinuation extends ContinuationImpl {
    public final SensorMlSessionController owner;
    public int label;
    public Object result;
    public ThrowableCollector job;
    public boolean flag;

    public RetryContinuation(SensorMlSessionController controller, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.finishSession(null, false, this);
    }
}
