/*
 * Continuation for parent.saveModelSelection that stores the resumed value and re-enters that
 * method with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation8 extends ContinuationImpl {
    public final SensorModelViewModel parent;

    public ContinuationState3 result;
    public Object lastInput;
    public int flags;

    public SuspendContinuation8(SensorModelViewModel sensorModelViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.parent = sensorModelViewModel;
    }

    // Coroutine entry method
    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.lastInput = result;
        // Sets the sign bit of flags and keeps its other bits before calling back into the parent.
        this.flags |= Integer.MIN_VALUE;
        return this.parent.saveModelSelection(null, null, this);
    }
}
