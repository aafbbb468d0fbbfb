/*
 * Continuation state for FragmentLifecycleObserver.emit: u stores the resumed value in result,
 * then calls owner.emit again with null and itself so the suspended call continues.
 */
package unnamed;

public final class SuspendCallState2 extends fj0 {
    public int label;
    public final FragmentLifecycleObserver owner;
    public Object result;
    public SuspendCallState2(FragmentLifecycleObserver playerService, dj0 continuation) {
        super(continuation);
        this.owner = playerService;
    }
    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // the sign bit marks the call as a resumption
        this.label = Integer.MIN_VALUE | this.label;
        return this.owner.emit(null, this);
    }
}
