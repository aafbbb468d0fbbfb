/*
 * Continuation frame that saves the resumed result, sets label's sign bit and re-enters the
 * coroutine's dispatch.
 */
package unnamed;

public final class ResumingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ViewCallbackAdapter coroutine;

    public ResumingContinuation(ViewCallbackAdapter coroutine, ContinuationImpl completion) {
        super(completion);
        this.coroutine = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Keeps the low bits and sets the top bit; for example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // Reports suspension, or the value when dispatch completes without suspending.
        return this.coroutine.dispatch(null, this);
    }
}
