/*
 * Resumable frame for SuspendFunctions.invokeGuarded, holding the resumed result and a state
 * label.
 */
package unnamed;

public final class SuspendInvokeContinuation extends CoroutineFrame {
    public Object result;

    public int label;

    public ObjectHolder holder;

    public GuardedSuspendFunction function;

    public SuspendInvokeContinuation(ContinuationHandle completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return SuspendFunctions.invokeGuarded(null, null, this);
    }
}
