/*
 * Continuation that, when resumed, stores the result, sets the top bit of bitmask and re-enters
 * owner.runSuspend with itself as the continuation.
 */
package unnamed;

public final class SuspendCallState extends ContinuationImpl {
    public byte flags;
    public String[] keys;
    public String lessonKey;
    public final EditMediaHolder owner;
    public TempStateHolder tempState;
    public Object result;
    public int bitmask;
    public int index;

    public SuspendCallState(EditMediaHolder owner, ContinuationImpl fragmentHolder) {
        super(fragmentHolder);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.bitmask |= Integer.MIN_VALUE;
        return owner.runSuspend(null, 0, this);
    }
}
