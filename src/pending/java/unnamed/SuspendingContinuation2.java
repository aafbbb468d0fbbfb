/*
 * Continuation for TaggedSource.findModel. On resume it stores the result, sets the sign bit of
 * labelBits, and calls findModel again with itself, so the suspended call picks up where it left
 * off.
 */
package unnamed;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public Object lastResult;
    public int labelBits;
    public final TaggedSource owner;
    public Long cachedTime;

    public SuspendingContinuation2(TaggedSource source, ContinuationImpl continuation) {
        super(continuation);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.findModel(null, null, this);
    }
}
