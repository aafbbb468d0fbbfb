/*
 * Continuation for Binarizer.execute: on resumption it stores the result, sets the top bit of
 * labelState (0x80000000) and calls execute again, passing itself.
 */
package unnamed;

public final class SuspendContinuation7
        extends ContinuationBase {

    public final Binarizer owner;

    public Object result;

    public ProgramRequest callerState;

    public int labelState;

    public SuspendContinuation7(Binarizer dataRepository, ContinuationBase continuation) {
        super(continuation);
        this.owner = dataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= 0x1 << 31;
        return this.owner.execute(null, this);
    }
}
