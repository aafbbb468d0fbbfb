/*
 * Continuation frame that resumes a RandomSampleGate's shouldSample call, storing the value it is
 * resumed with.
 */
package unnamed;

public final class ContinuationWrapper4 extends ContinuationFrame {
    public final RandomSampleGate delegate;
    public Object savedResult;
    public int stateBits;
    public RandomSampleGate pendingCall;

    public ContinuationWrapper4(RandomSampleGate gate, ContinuationFrame completion) {
        super(completion);
        this.delegate = gate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        // Setting the sign bit of stateBits marks this frame as resumed before shouldSample is
        // re-entered with it, the usual Kotlin coroutine convention.
        this.stateBits |= Integer.MIN_VALUE;
        return this.delegate.shouldSample(this);
    }
}
