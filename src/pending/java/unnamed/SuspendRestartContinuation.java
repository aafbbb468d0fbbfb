/*
 * Continuation for SensorMlRepository.clearStagedImports: on resume it stores the result and
 * re-enters that method with itself, which carries on from the step saved in label.
 */
package unnamed;

public final class SuspendRestartContinuation extends ContinuationImpl {
    public Object result;
    public final SensorMlRepository owner;

    public int label;

    public SuspendRestartContinuation(final SensorMlRepository owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Mark the continuation as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return this.owner.clearStagedImports(this);
    }
}
