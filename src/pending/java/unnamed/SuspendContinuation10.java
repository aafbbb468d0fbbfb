/*
 * Continuation for TextViewHelperBase.await: invokeSuspend stores the resumed result, sets the
 * sign bit of suspendState, and re-enters await with itself.
 */
package unnamed;

public final class SuspendContinuation10 extends ContinuationImpl {
    public jx3 coroutineScope;
    public ResultHandler caller;
    public Object result;
    public int suspendState;

    public SuspendContinuation10(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendState |= Integer.MIN_VALUE;
        return TextViewHelperBase.await(null, this);
    }
}
