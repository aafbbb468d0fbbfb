/*
 * Continuation for LocalEditorsServerManager.deployEditorsFromBundle: invokeSuspend stores the
 * incoming value, sets label's sign bit and re-enters that method with this continuation.
 */
package unnamed;

public final class SuspendingContinuation5 extends ContinuationImpl {
    public final LocalEditorsServerManager owner;
    public int label;
    public Object value;
    public BooleanFlag result;

    public SuspendingContinuation5(LocalEditorsServerManager manager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.deployEditorsFromBundle(this);
    }
}
