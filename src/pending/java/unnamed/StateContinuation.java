/*
 * Resumption state for SharingStrategy.handleCommand: resuming stores the result, sets the label's
 * top bit and calls handleCommand with two nulls and itself. The stateMachine, lastValue and
 * pendingValue fields are not touched here.
 */
package unnamed;

public final class StateContinuation extends ContinuationImpl {
    public SharingStrategy stateMachine;
    public Object lastValue;
    public Object pendingValue;
    public Object result;
    public int label;
    public final SharingStrategy owner;

    public StateContinuation(SharingStrategy owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleCommand(null, null, this);
    }
}
