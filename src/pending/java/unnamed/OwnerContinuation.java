/*
 * Resumption state for SensorMlSyncer.sync: on resume it stores the result, sets the label's top
 * bit, and calls sync again passing itself.
 */
package unnamed;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SensorMlSyncer owner;

    public OwnerContinuation(SensorMlSyncer owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sync(this);
    }
}
