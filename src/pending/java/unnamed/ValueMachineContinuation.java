/*
 * Continuation frame for a suspending ValueMachine call. On resume it stores the incoming result
 * in pendingResult, sets the sign bit of labelBits and re-enters owner.resume with this frame.
 */
package unnamed;

public final class ValueMachineContinuation extends ContinuationImpl {
    public final ValueMachine owner;
    public Object firstValue;
    public int labelBits;
    public Object secondValue;
    public Object pendingResult;

    public ValueMachineContinuation(ValueMachine owner, ContinuationImpl continuationImpl) {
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
