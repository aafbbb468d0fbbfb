/*
 * Resumption frame for emitter.process. It stores the resumed value, sets the top bit of label and
 * calls process again with itself as the continuation.
 */
package unnamed;

public final class SuspendingCallbackImpl extends SuspendContinuation {
    public Object result;
    public int label;
    public final DelayedEmitter emitter;

    public SuspendingCallbackImpl(DelayedEmitter delayedEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = delayedEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.emitter.process(null, this);
    }
}
