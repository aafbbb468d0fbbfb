/*
 * Continuation that stores the state of DrawableLoader.load across a suspension in its fields; on
 * resumption it records the result, sets the top bit of label and re-enters load with null
 * arguments and itself.
 */
package unnamed;

public final class SuspendingContinuation6 extends ContinuationImpl {
    public ContinuationState3 player;
    public AppCheckSupplier playerProvider;
    public SensorMlManager requestNotifierFactory;
    public SensorMlManager requestNotifierProvider;
    public SensorMlManager requestNotifierSource;
    public CloseTask closeTask;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DrawableLoader.load(null, null, null, null, null, this);
    }

    public SuspendingContinuation6(Continuation continuation) {
        super(continuation);
    }
}
