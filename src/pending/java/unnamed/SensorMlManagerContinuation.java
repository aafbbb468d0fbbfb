/*
 * Suspend frame for SensorMlManager.suspendUpdate. On resumption it stores the value, sets label's
 * sign bit to mark the frame as resumed, and calls suspendUpdate again with a null state and
 * itself.
 */
package unnamed;

public final class SensorMlManagerContinuation extends ContinuationImpl {
    public int label;
    public Object pendingValue;
    public CallbackState callbackState;
    public ContinuationState3 result;
    public final SensorMlManager owner;

    public SensorMlManagerContinuation(SensorMlManager sensorMlManager, Continuation continuation) {
        super(continuation);
        this.owner = sensorMlManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingValue = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.suspendUpdate(null, this);
    }
}
