/*
 * Continuation object for setDetectionThreshold on one controller; invokeSuspend feeds a resumed
 * result back into that method.
 */
package unnamed;

public final class CoroutineState extends ContinuationImpl {
    public int label;
    public final SensorMlSessionController controller;
    public Object result;
    public String firstArg;
    public String secondArg;
    public SessionState sessionState;
    public double threshold;

    public CoroutineState(SensorMlSessionController sensorMlSessionController, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.controller = sensorMlSessionController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the result and sets label's top bit without changing its other bits, then
        // re-enters setDetectionThreshold with this object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.setDetectionThreshold(null, null, 0.0d, this);
    }
}
