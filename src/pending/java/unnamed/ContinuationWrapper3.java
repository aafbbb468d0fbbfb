/*
 * Continuation that carries the suspended state of GuardedSuspendFunction.invoke and, on
 * resumption, re-enters invoke with itself.
 */
package unnamed;

public final class ContinuationWrapper3 extends ContinuationImpl {
    public Object result;
    public int label;
    public Object savedValue;
    public GuardedCall savedCall;
    public final GuardedSuspendFunction this$0;

    public ContinuationWrapper3(GuardedSuspendFunction guardedSuspendFunction, Continuation continuation) {
        super(continuation);
        this.this$0 = guardedSuspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, leaving the lower bits as they were, before invoke runs
        // again.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
