/*
 * Continuation frame for a suspending StateMachine call. On resume it stores the incoming result
 * in pendingResult, sets the sign bit of labelBits and re-enters owner.resume with this frame.
 */
package unnamed;

public final class MyContinuation extends ContinuationImpl {
    public final StateMachine owner;
    public Object stateValue;
    public int labelBits;
    public CapturedValue coroutineState;
    public Object pendingResult;

    public MyContinuation(StateMachine owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingResult = obj;
        // Only the sign bit is set; the lower bits of labelBits keep their value.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
