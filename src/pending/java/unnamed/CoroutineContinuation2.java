/*
 * Resumable frame for SensorMlManager.suspendSave. invokeSuspend stores the resumed value, sets
 * the top bit of resultState without changing its other bits, and calls suspendSave again with
 * this frame.
 */
package unnamed;

public final class CoroutineContinuation2 extends SuspendFrame {
    public ContinuationState3 owner;
    public Object result;
    public int resultState;
    public final SensorMlManager manager;

    public CoroutineContinuation2(SensorMlManager sensorMlManager, Completion completion) {
        super(completion);
        this.manager = sensorMlManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= 0x80000000;
        return this.manager.suspendSave(null, this);
    }
}
