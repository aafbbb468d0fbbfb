/*
 * Suspension state for KeyProcessor.process. On resume it stores the incoming result, sets the top
 * bit of flags, and calls process again with itself as the continuation.
 */
package unnamed;

public final class KeyProcessorContinuation extends ContinuationImpl {
    public Object value;
    public int flags;
    public String key;
    public final KeyProcessor owner;

    public KeyProcessorContinuation(KeyProcessor processor, ContinuationImpl completion) {
        super(completion);
        owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
