/*
 * Holds a suspended call's progress for its owner and resumes it by re-entering the owner's
 * continueWith.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationFrame {
    public final StateMachineOwner owner;
    public int label;
    public Object result;

    public SuspendStateMachine(StateMachineOwner owner, ContinuationFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its lower bits, then passes this frame, with
        // the stored result, back to the owner.
        this.label |= Integer.MIN_VALUE;
        return owner.continueWith(null, null, this);
    }
}
