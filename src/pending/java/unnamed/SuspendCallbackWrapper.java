/*
 * Suspend frame for SensorMlRecorder.startRecording. On resumption it saves the value, sets
 * label's sign bit, and re-enters startRecording with null arguments and itself, so the recorder
 * resumes from the state kept in this frame.
 */
package unnamed;

public final class SuspendCallbackWrapper extends ContinuationImpl {
    public int label;
    public Object value;
    public String firstName;
    public String secondName;
    public ContinuationState3 result;
    public final SensorMlRecorder owner;

    public SuspendCallbackWrapper(SensorMlRecorder sensorMlRecorder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = sensorMlRecorder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.startRecording(null, null, null, this);
    }
}
