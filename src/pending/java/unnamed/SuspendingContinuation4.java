/*
 * Continuation state for SensorMlLabFragment.updateRecordButtonLabel. u stores the resumed result,
 * sets the high bit of label, and calls that method again with this object.
 */
package unnamed;

public final class SuspendingContinuation4 extends fj0 {

    public Object result;
    public int label;
    public String tag;

    public final SensorMlLabFragment owner;

    @Override
    public final Object u(Object result) {
        this.result = result;
        // The high bit marks the coming call as a resumption of this continuation rather than a
        // fresh call.
        label |= Integer.MIN_VALUE;
        owner.updateRecordButtonLabel(null, this);
        return dl0.COROUTINE_SUSPENDED;
    }

    public SuspendingContinuation4(SensorMlLabFragment receiver, fj0 continuation) {
        super(continuation);
        owner = receiver;
    }
}
